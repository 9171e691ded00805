package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one cached FirebaseAnalytics instance; callers create it on first use.
 */
object AnalyticsHolder {
    @JvmField
    var analytics: FirebaseAnalytics? = null
}
