package app.vpn.model

import app.vpn.LinkType
import app.vpn.LoadState
import app.vpn.VpnGlobals
import com.zennora.smart_base.net.ApiResponse
import com.zennora.smart_base.net.BaseViewModel
import org.strongswan.android.bean.VpnInfo
import org.strongswan.android.bean.VpnServerInfo
import prefs.AppPrefs

/**
 * ViewModel for fetching the VPN server list and uploading connection logs
 * through the VPN repository.
 */
class VpnModel : BaseViewModel() {

    // Repository for VPN data, created lazily.
    val repository: VpnRepository by lazy { VpnRepository() }
    private val api by lazy { repository.api.value }

    /**
     * Fetches the list of available VPN servers.
     *
     * @return A response containing the list of VPN servers.
     */
    suspend fun getVpnList(): ApiResponse<List<VpnServerInfo>> = repository.executeHttp(VpnListCoroutine(repository))

    /** The server list, as BaseVpnActivity names it. */
    suspend fun getServers(): ApiResponse<List<VpnServerInfo>> = getVpnList()

    /**
     * Connect info (credentials) for server [vpnId]; a VIP (prefs isVip) gets the automatic pick.
     */
    suspend fun getVpnInfo(vpnId: Int): ApiResponse<VpnInfo> {
        // isVip is re-read from preferences on every call and defaults to false when unset; it is
        // sent with vpnId.
        val isVip = AppPrefs.Holder.instance.preferences().getBoolean("isVip", false)
        val executeRequestCoroutine = AutoConnectCoroutine(isVip, repository, vpnId)
        return repository.executeHttp(executeRequestCoroutine)
    }


    /**
     * Uploads connection logs (such as connection status and error message).
     * Any failure is printed and otherwise ignored.
     */
    suspend fun uploadLog(fullMsg: String, linkType: LinkType, state: LoadState, errorMsg: String) {
        try {
            // Link codes start at 1, so AUTO_LINK is 1 and AUTO_DIS is 4. With no else branch, a
            // new LinkType will not compile until it is given a code here.
            val finalLinkType = when (linkType) {
                LinkType.AUTO_LINK -> 1
                LinkType.MANUAL_LINK -> 2
                LinkType.MANUAL_DIS -> 3
                LinkType.AUTO_DIS -> 4
            }
            // State codes start at 0, unlike link codes: NONE is 0, SUCCESS 1, ERROR 2.
            val finalState = when (state) {
                LoadState.NONE -> 0
                LoadState.SUCCESS -> 1
                LoadState.ERROR -> 2
            }
            repository.executeHttp(
                UploadLogCoroutine(
                    repository, mapOf(
                        Pair("b01", fullMsg),
                        Pair("b02", "com.normalspeed.vpnbooster"),
                        Pair("b03", 1),
                        Pair("b04", VpnGlobals.currentServer),
                        Pair("b05", finalLinkType),
                        Pair("b06", finalState), //0 = connecting , 1= successful, 2=failure
                        Pair("b07", errorMsg),
                        Pair("b08", "1.3.2"), // App version
                    )
                ))
        } catch (e: Exception) {
            // A failed mapping or upload is only printed, so uploadLog returns normally either way
            // and the caller never sees the error.
            e.printStackTrace()
        }
    }
}
