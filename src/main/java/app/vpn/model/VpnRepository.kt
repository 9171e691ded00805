package app.vpn.model

import com.zennora.smart_base.net.ApiEmptyResponse
import com.zennora.smart_base.net.ApiErrorResponse
import com.zennora.smart_base.net.ApiFailedResponse
import com.zennora.smart_base.net.ApiResponse
import com.zennora.smart_base.net.ApiSuccessResponse
import com.zennora.smart_base.net.BaseRetrofitClient
import okhttp3.OkHttpClient

/**
 * The backend's client: [api] on the base URL that the "vpn.api.baseUrl" setting gives, and
 * [executeHttp] to turn a call into the response kinds that parseData dispatches on.
 */
class VpnRepository : BaseRetrofitClient() {
    val api: Lazy<VpnApi> = lazy {
        // The property lets a build or test point the client elsewhere. Without it, the loopback
        // address is used.
        getService(VpnApi::class.java, System.getProperty("vpn.api.baseUrl", "http://127.0.0.1:8080/"))
    }

    /**
     * Adds nothing to the builder.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }

    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<out T?>): ApiResponse<T> {
        return try {
            val response = block()
            val data = response.result
            when {
                // Checked first, so a failed response is reported as failed even when it carries
                // data.
                !response.isSuccess -> ApiFailedResponse(response.code, response.message)
                // A null result or an empty collection counts as empty. Other empty values, such
                // as an empty map, count as success.
                data == null || (data is Collection<*> && data.isEmpty()) -> ApiEmptyResponse()
                else -> ApiSuccessResponse(data)
            }
        } catch (e: Exception) {
            // Any Exception thrown by the call becomes an error response rather than propagating.
            ApiErrorResponse(e)
        }
    }
}
