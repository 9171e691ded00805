package vpn

import androidx.lifecycle.MutableLiveData

/**
 * Requests that reach the VPN home from other screens: [connectRequest] asks it to connect,
 * [foreground] tells it the main screen came to the front.
 */
object VpnStateLiveData {
    @JvmField
    val connectRequest = MutableLiveData<Boolean>()

    @JvmField
    val foreground = MutableLiveData<Boolean>()
}
