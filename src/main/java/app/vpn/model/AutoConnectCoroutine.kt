package app.vpn.model

import app.vpn.VpnGlobals
import com.zennora.smart_base.net.ApiResponse
import org.strongswan.android.bean.VpnInfo

/**
 * Coroutine responsible for handling auto-connection logic based on the given parameters.
 *
 * @param autoConnect If true, triggers automatic VPN connection; otherwise, requests a specific VPN server.
 * @param repository The repository instance used to execute network requests.
 * @param serverType The server type to connect to.
 */
class AutoConnectCoroutine(
    private val autoConnect: Boolean,
    private val repository: VpnRepository,
    private val serverType: Int,
) : suspend () -> ApiResponse<VpnInfo?> {
    /**
     * Executes the appropriate VPN connection request based on the autoConnect flag.
     *
     * @return A response containing the VPN server's IP and port details.
     */
    override suspend operator fun invoke(): ApiResponse<VpnInfo?> = if (autoConnect) repository.api.value.autoConnect(
        type = 0,
        messageId = VpnGlobals.currentServer
    ) else repository.api.value.connect(type = serverType, price = "", messageId = VpnGlobals.currentServer)
}
