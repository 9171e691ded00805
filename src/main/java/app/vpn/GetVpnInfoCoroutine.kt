package app.vpn

import com.zennora.smart_base.net.ApiResponse
import org.strongswan.android.bean.VpnInfo
import prefs.AppPrefs
import app.vpn.model.AutoConnectCoroutine

class GetVpnInfoCoroutine(private val viewModelRef: BaseVpnFragment<*>, private val vpnId: Int) : suspend () -> ApiResponse<VpnInfo> {
    override suspend fun invoke(): ApiResponse<VpnInfo> {
        val viewModel = viewModelRef.viewModel
        val vpnId = vpnId
        // isVip is re-read from preferences on every call and defaults to false when unset; it is
        // sent with vpnId.
        val isVip = AppPrefs.Holder.instance.preferences().getBoolean("isVip", false)
        val repository = viewModel.repository
        val executeRequestCoroutine = AutoConnectCoroutine(isVip, repository, vpnId)
        return repository.executeHttp(executeRequestCoroutine)
    }
}
