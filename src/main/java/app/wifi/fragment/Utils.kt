package app.wifi.fragment

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.widget.Toast
import androidx.core.location.LocationManagerCompat
import base.BaseApplication
import permission.PermissionCallback
import permission.PermissionRequest

/**
 * isLocServiceEnable wraps LocationManagerCompat, so it works across API levels.
 */
object Utils {
    /** Whether the device's location service is switched on (Wi-Fi scan results need it). */
    fun isLocServiceEnable(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}

object ToastUtil {
    fun showLong(text: String) {
        // Uses the application Context, so no activity is needed. BaseApplication.onCreate must
        // already have run.
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_LONG).show()
    }
}

/** Asks [permissions]; [callback] gets them and whether all were granted. */
fun Activity.requestPermissions(vararg permissions: String, callback: (List<String>, Boolean) -> Unit) {
    // A cancelled request reaches onCancelled, which does nothing, so callback never runs then.
    PermissionRequest(this).permissions(*permissions).request(object : PermissionCallback {
        // Every requested permission is passed, whatever was granted.
        override fun onResult(granted: Boolean) = callback(permissions.toList(), granted)

        override fun onCancelled() {
        }
    })
}
