package com.zennora.smart_ad.view

import android.util.Log
import h4.c_2
import h4.k_2
import config.DebugFlags

/**
 * Shared load listener for native ads; it only logs, and only in debug builds.
 */
class AdLoadLogListener : c_2() {

    override fun c(adError: k_2) {
        // Failure messages include the error's b and a fields.
        val message = "google 原生广告  加载失败 --  ${adError.b} --- ${adError.a}"
        if (DebugFlags.isDebug) {
            Log.d("aaa", "log: -- 日志 --  $message")
        }
    }

    override fun e() {
        if (DebugFlags.isDebug) {
            Log.d("aaa", "log: -- 日志 --  " + "google 原生广告 加载成功")
        }
    }
}
