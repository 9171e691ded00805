package com.zennora.smart_base.net

/*
 * 服务器响应失败实体
 */
data class ApiFailedResponse<T>(
    val errorCode: Int?,
    val errorMsg: String?
) : ApiResponse<T>(null, errorCode, errorMsg, null)
