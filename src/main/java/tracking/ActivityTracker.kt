package tracking

import android.app.Activity

/**
 * The app's live activities, oldest first; [current] is the one most recently resumed.
 */
class ActivityTracker {
    val activities = mutableListOf<Activity>()
    /**
     * Null until the first resume, and again after the current activity is destroyed.
     */
    var current: Activity? = null

    companion object {
        @JvmField
        var instance: ActivityTracker? = null
    }
}
