/*
 * Wraps the server-list request as a suspend function that reads the fragment's viewModel on each
 * call and returns its ApiResponse unchanged.
 */
package app.vpn

import com.zennora.smart_base.net.ApiResponse
import org.strongswan.android.bean.VpnServerInfo

class GetServersCoroutine(private val viewModelRef: BaseVpnFragment<*>) : suspend () -> ApiResponse<List<VpnServerInfo>> {
    override suspend fun invoke(): ApiResponse<List<VpnServerInfo>> {
        val viewModel = viewModelRef.viewModel
        return viewModel.getVpnList()
    }
}
