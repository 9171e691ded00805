package app.vpn.model

import com.zennora.smart_base.net.ApiResponse

/**
 * Coroutine for uploading connection logs to the server.
 *
 * @param repository The repository instance used to execute network requests.
 * @param params The parameters to attach to the log upload request.
 */
class UploadLogCoroutine(private val repository: VpnRepository, private val params: Map<String, Any?>) : suspend () -> ApiResponse<Any> {

    /**
     * Executes the network request to upload the connection log.
     *
     * @return A response containing the server result of the upload.
     */
    override suspend operator fun invoke(): ApiResponse<Any> = repository.api.value.sendLog(params)
}
