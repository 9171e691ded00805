/*
 * Keeps the tracker's list in creation order and points current at the latest resumed activity; a
 * destroyed activity is removed from both.
 */
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Feeds [tracker] from the activity lifecycle.
 */
class ActivityTrackerCallbacks(private val tracker: ActivityTracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        tracker.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        tracker.current = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        tracker.activities.remove(activity)
        // Compared by identity and cleared only on a match, so destroying an older activity after
        // a newer one has resumed keeps the newer one as current.
        if (tracker.current === activity) {
            tracker.current = null
        }
    }
}
