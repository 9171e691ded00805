package logging

import android.util.Log

/**
 * Debug log line: [prefix] and [message] under [tag].
 */
object Logger {
    @JvmStatic
    fun log(prefix: String, message: String, tag: String) {
        // Every line is logged at error level, with no DebugFlags check here.
        Log.e(tag, prefix + message)
    }
}
