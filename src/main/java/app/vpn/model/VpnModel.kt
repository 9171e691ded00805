package app.vpn.model

import app.vpn.LinkType
import app.vpn.LoadState
import app.vpn.VpnGlobals
import vpn.VpnStatusHolder
import com.zennora.smart_base.net.ApiResponse
import com.zennora.smart_base.net.BaseViewModel
import org.strongswan.android.bean.VpnServerInfo

/**
 * ViewModel for fetching the VPN server list and uploading connection logs
 * through the VPN repository.
 */
class VpnModel : BaseViewModel() {

    // Repository for VPN data, created lazily.
    private val repository: VpnRepository by lazy { VpnRepository() }
    private val api by lazy { VpnStatusHolder.apiLazy.value }

    /**
     * Fetches the list of available VPN servers.
     *
     * @return A response containing the list of VPN servers.
     */
    suspend fun getVpnList(): ApiResponse<List<VpnServerInfo>> = repository.executeHttp(VpnListCoroutine(repository))


    /**
     * Uploads connection logs (such as connection status and error message).
     * Any failure is printed and otherwise ignored.
     */
    suspend fun uploadLog(fullMsg: String, linkType: LinkType, state: LoadState, errorMsg: String) {
        try {
            // Link codes start at 1, so UNKNOWN is 1 and WIREGUARD is 4. With no else branch, a
            // new LinkType will not compile until it is given a code here.
            val finalLinkType = when (linkType) {
                LinkType.UNKNOWN -> 1
                LinkType.IPSEC -> 2
                LinkType.OPENVPN -> 3
                LinkType.WIREGUARD -> 4
            }
            // State codes start at 0, unlike link codes: LOADING is 0, SUCCESS 1, FAILURE 2.
            val finalState = when (state) {
                LoadState.LOADING -> 0
                LoadState.SUCCESS -> 1
                LoadState.FAILURE -> 2
            }
            repository.executeHttp(
                UploadLogCoroutine(
                    repository, mapOf(
                        Pair("b01", fullMsg),
                        Pair("b02", "com.example.tunnelapp"),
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
