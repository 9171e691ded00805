/*
 * Runs one runtime permission request through the activity's result registry and reports it to a
 * PermissionCallback. Call permissions before request, because request sends whatever array is set
 * at that moment.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks the runtime permissions of [activity] and tells a [PermissionCallback] whether all were
 * granted; already granted ones are answered without a dialog.
 */
class PermissionRequest(private val activity: Activity?) {
    /**
     * Empty until permissions is called; each call replaces the array rather than adding to it.
     */
    private var permissions = arrayOf<String>()

    fun permissions(vararg permissions: String): PermissionRequest {
        this.permissions = arrayOf(*permissions)
        return this
    }

    fun request(callback: PermissionCallback) {
        // The activity must be a ComponentActivity; null or any other type throws here.
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The key carries nanoTime, so each request gets its own registry entry, and the callback
        // unregisters it after the first answer. For example, {CAMERA=true, RECORD_AUDIO=false}
        // gives onResult(false).
        launcher = registry.register("permission#" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            // An interrupted request comes back empty.
            if (it.isEmpty()) callback.onCancelled() else callback.onResult(it.values.all { granted -> granted })
        }
        launcher.launch(permissions)
    }
}

object PermissionUtils {
    @JvmStatic
    fun hasPermissions(context: Context, permissions: List<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

object PermissionArrays {
    @JvmStatic
    fun of(permissions: Array<String>) = permissions.toList()
}
