package com.zennora.smart_base.net

/*
 * 服务器响应失败实体
 */
data class ApiFailedResponse<T>(
    override val code: Int?,
    override val message: String?
) : ApiResponse<T>(code = code, message = message)
