/*
 * Models the four UI effects a view handles; being sealed, a `when` over it can cover every case.
 */
package com.zennora.smart_base.net

/**
 * 封装的网络 - View 响应封装类
 */
sealed class ViewEffect {
    object Empty : ViewEffect()

    data class ShowLoading(val isShow: Boolean) : ViewEffect()

    data class ShowToast(val message: String) : ViewEffect()

    /**
     * Covariant T lets a Success<Int> pass where a Success<Any> is expected.
     */
    data class Success<out T>(val data: T) : ViewEffect()
}
