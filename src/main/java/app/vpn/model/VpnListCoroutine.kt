package app.vpn.model

import com.zennora.smart_base.net.ApiResponse
import org.strongswan.android.bean.VpnServerInfo

/**
 * Coroutine for fetching the list of available VPN servers.
 *
 * @param repository The repository instance used to execute network requests.
 */
class VpnListCoroutine(private val repository: VpnRepository) : suspend () -> ApiResponse<MutableList<VpnServerInfo>?> {

    /**
     * Executes the network request to retrieve the VPN server list.
     *
     * @return A response containing a list of VPN server information.
     */
    override suspend operator fun invoke(): ApiResponse<MutableList<VpnServerInfo>?> = repository.api.value.vpnList()
}
