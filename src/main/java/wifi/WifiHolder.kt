package wifi

import android.content.Context
import android.net.wifi.WifiManager

/**
 * The application context and its WifiManager, set at start-up.
 */
object WifiHolder {
    /**
     * Null until start-up sets it, so readers must handle null.
     */
    @JvmField
    var context: Context? = null

    @JvmField
    var wifiManager: WifiManager? = null
}
