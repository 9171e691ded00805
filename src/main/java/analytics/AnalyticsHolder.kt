package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one cached FirebaseAnalytics instance; callers create it on first use.
 */
object AnalyticsHolder {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    /** Logs [name] without parameters, creating the cached instance on first use. */
    @JvmStatic
    fun logLinkEvent(context: Context, name: String) {
        // The first call caches the instance, and later calls reuse it whatever Context they pass.
        val instance = analytics ?: FirebaseAnalytics.getInstance(context).also { analytics = it }
        instance?.logEvent(name, null)
    }
}
