// Stand-in, under the name app/mainthread/MainHandler uses, for kotlinx-coroutines-android's
// HandlerContext (a dispatcher on one Handler); nothing in the app reaches it.
package app.mainthread

import android.os.Handler

class LooperHandlerContext(val handler: Handler) : LooperDispatcher()
