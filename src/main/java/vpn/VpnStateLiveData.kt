package vpn

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.normalspeed.vpnbooster.R
import com.zennora.smart_wifi.bean.FunType
import com.zennora.smart_wifi.bean.WifiFunBean

/**
 * Requests that reach the VPN home from other screens: [connectRequest] asks it to connect,
 * [foreground] tells it the main screen came to the front.
 */
object VpnStateLiveData {
    /**
     * A LiveData hands its last value to each observer that starts observing, so a request set
     * here before the VPN home observes is still delivered to it then.
     */
    @JvmField
    val connectRequest = MutableLiveData<Boolean>()

    @JvmField
    val foreground = MutableLiveData<Boolean>()

    /** The tool cards the result page can offer, the VPN card first. */
    fun funList(context: Context): MutableList<WifiFunBean> = mutableListOf(
        WifiFunBean(R.mipmap.big_vpn, R.mipmap.ic_nearby, context.getString(R.string.vpn_connect),
            context.getString(R.string.fast_and_reliable_connection), context.getString(R.string.connect), FunType.VPN),
        WifiFunBean(R.mipmap.big_vpn, R.mipmap.ic_nearby, context.getString(R.string.wifi_name),
            context.getString(R.string.Network_state), context.getString(R.string.go), FunType.NEAR_BY),
        WifiFunBean(R.mipmap.big_vpn, R.mipmap.ic_nearby, context.getString(R.string.connected_wifi),
            context.getString(R.string.signal_strength), context.getString(R.string.go), FunType.WIFI_CHECK),
        WifiFunBean(R.mipmap.big_vpn, R.mipmap.ic_nearby, context.getString(R.string.youTube),
            context.getString(R.string.time_delay), context.getString(R.string.go), FunType.VIDEO_SPEED),
        WifiFunBean(R.mipmap.big_vpn, R.mipmap.ic_nearby, context.getString(R.string.liveU),
            context.getString(R.string.time_delay), context.getString(R.string.go), FunType.LIVE_SPEED)
    )
}
