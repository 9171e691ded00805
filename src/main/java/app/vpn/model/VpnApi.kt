/*
 * A Retrofit service in which every call is a suspend function returning ApiResponse.
 * VpnRepository builds it with getService and passes each call through executeHttp.
 */
package app.vpn.model

import com.zennora.smart_ad.bean.AdConfig
import com.zennora.smart_base.net.ApiResponse
import org.strongswan.android.bean.VpnInfo
import org.strongswan.android.bean.VpnServerInfo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app's backend calls.
 */
interface VpnApi {
    @GET("vpn/list")
    suspend fun vpnList(): ApiResponse<MutableList<VpnServerInfo>?>

    @FormUrlEncoded
    @POST("vpn/autoConnect")
    suspend fun autoConnect(@Field("type") type: Int, @Field("messageId") messageId: String): ApiResponse<VpnInfo?>

    @FormUrlEncoded
    @POST("vpn/connect")
    suspend fun connect(
        @Field("type") type: Int,
        @Field("price") price: String,
        @Field("messageId") messageId: String
    ): ApiResponse<VpnInfo?>

    /**
     * Without JvmSuppressWildcards the parameter would carry a wildcard type, which Retrofit
     * rejects.
     */
    @POST("vpn/log")
    suspend fun sendLog(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    @GET("ad/config")
    suspend fun fetchAdConfig(): ApiResponse<AdConfig>
}
