/*
 * Wraps a request for the VPN info of the stored vpnId as a suspend function that reads the
 * fragment's viewModel only when invoked.
 */
package app.vpn

import com.zennora.smart_base.net.ApiResponse
import org.strongswan.android.bean.VpnInfo

class GetVpnInfoCoroutine(private val viewModelRef: BaseVpnFragment<*>, private val vpnId: Int) : suspend () -> ApiResponse<VpnInfo> {
    override suspend fun invoke(): ApiResponse<VpnInfo> {
        val viewModel = viewModelRef.viewModel
        return viewModel.getVpnInfo(vpnId)
    }
}
