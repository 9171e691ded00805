// Stand-in, under the name app/mainthread/MainHandler uses, for kotlinx-coroutines-android's
// HandlerDispatcher; MainHandler is an internal of that library that nothing in the app reaches.
package app.mainthread

abstract class LooperDispatcher
