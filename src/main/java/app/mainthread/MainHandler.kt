/*
 * Creates Handlers on a given Looper whose messages are marked asynchronous, and, when the object
 * first loads, wraps one on the main Looper into a coroutine dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception thrown while building the handler leaves this null instead of failing the
     * object's initialization.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    // Prefers an asynchronous Handler, falling back to a plain one.
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, a failure in this reflective call is not caught here and
            // propagates to the caller.
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    .newInstance(looper, null, true)
            } catch (ignore: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
