package app.vpn

import androidx.viewbinding.ViewBinding
import prefs.AppPrefs
import app.vpn.model.AutoConnectCoroutine

class GetVpnInfoCoroutine(private val viewModelRef: BaseVpnFragment<ViewBinding>, private val vpnId: Int) : suspend () -> AutoVpn {
    override suspend fun invoke(): AutoVpn {
        val viewModel = viewModelRef.viewModel.value
        val vpnId = vpnId
        // isVip is re-read from preferences on every call and defaults to false when unset; it is
        // sent with vpnId.
        val isVip = AppPrefs.Holder.instance.preferences().getBoolean("isVip", false)
        val repository = viewModel.repository.value
        val executeRequestCoroutine = AutoConnectCoroutine(isVip, repository, vpnId)
        return repository.executeHttp(executeRequestCoroutine)
    }
}
