package vpn

import android.app.ActivityManager
import android.content.Context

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

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, className: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
    }
}

class ConnectTimer {
    var connectedAt = 0L

    fun mark(time: Long) {
        connectedAt = time
    }
}
