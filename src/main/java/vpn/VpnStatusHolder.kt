package vpn

import android.app.ActivityManager
import android.content.Context
import prefs.AppPrefs

/**
 * Process-wide VPN state shared by the VPN home, the main screen and the services.
 */
object VpnStatusHolder {
    @JvmField
    var isConnectedFlag = false

    @JvmField
    var busyFlag = false

    /** When the tunnel last came up. */
    @JvmField
    val connectTimer = ConnectTimer()

    @JvmField
    var isDestroyed = false

    /** Server ids whose connect failed, skipped when another server is picked. */
    @JvmField
    val failedServerIds = mutableSetOf<Int>()

    // The names BaseVpnActivity uses for the same flags.
    /** Set true when the VPN screen is destroyed ([isDestroyed]). */
    var isActive: Boolean
        get() = isDestroyed
        set(value) {
            // true here sets isDestroyed, so a true isActive means the screen is gone.
            isDestroyed = value
        }

    /** The tunnel is connected ([isConnectedFlag]). */
    var isBusy: Boolean
        get() = isConnectedFlag
        set(value) {
            // isBusy is backed by the connected flag, not by busyFlag; isConnecting is the one
            // backed by busyFlag.
            isConnectedFlag = value
        }

    /** An attempt is in progress ([busyFlag]). */
    var isConnecting: Boolean
        get() = busyFlag
        set(value) {
            busyFlag = value
        }

    val failedIds: MutableSet<Int>
        get() = failedServerIds

    val connectTime: ConnectTimer
        get() = connectTimer

    /** Stores the server being connected, which the VPN home shows. */
    fun saveCurrentVpnInfo(name: String?, image: String?, id: String?) {
        // All three keys are written on every call, so name, image and id always describe the same
        // server.
        AppPrefs.Holder.instance.putString("currentName", name)
        AppPrefs.Holder.instance.putString("currentImage", image)
        AppPrefs.Holder.instance.putString("currentVpnId", id)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, className: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service. Since Android 8 this call returns only the
        // caller's own services, which is enough to find this app's service by class name.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
    }
}

class ConnectTimer {
    /**
     * Stays 0 until mark or set is called.
     */
    var connectedAt = 0L

    fun mark(time: Long) {
        connectedAt = time
    }

    fun set(time: Long) = mark(time)
}
