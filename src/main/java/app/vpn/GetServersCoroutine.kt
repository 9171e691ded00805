package app.vpn

import androidx.viewbinding.ViewBinding

class GetServersCoroutine(private val viewModelRef: BaseVpnFragment<ViewBinding>) : suspend () -> VpnList? {
    override suspend fun invoke(): VpnList? {
        // The view model is read on each invoke; getVpnList's result, possibly null, is returned
        // unchanged.
        val viewModel = viewModelRef.viewModel.value
        return viewModel.getVpnList()
    }
}
