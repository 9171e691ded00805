package admodel

import app.vpn.model.VpnRepository
import com.zennora.smart_ad.bean.AdConfig
import com.zennora.smart_base.net.ApiResponse
import com.zennora.smart_base.net.BaseViewModel

/** The splash screen's ad config, fetched from the backend through the VPN repository. */
class AdViewModel : BaseViewModel() {
    /**
     * Created on the first fetch, then reused by every later call.
     */
    private val repository: VpnRepository by lazy { VpnRepository() }

    /**
     * The reply kind comes from executeHttp.
     */
    suspend fun fetchAdConfig(): ApiResponse<AdConfig> = repository.executeHttp { repository.api.value.fetchAdConfig() }
}
