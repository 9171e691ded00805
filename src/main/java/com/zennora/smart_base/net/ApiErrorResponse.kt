package com.zennora.smart_base.net

/*
 * 错误响应实体
 */
data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(null, null, null, throwable)
