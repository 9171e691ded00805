package com.zennora.smart_base.net

/*
 * 服务器响应成功实体
 */
data class ApiSuccessResponse<T>(val response: T):ApiResponse<T>(response, null, null, null)
