/*
 * Logs Google Mobile Ads native load results under tag aaa, only while DebugFlags.isDebug is set.
 */
package com.zennora.smart_ad.view

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import config.DebugFlags

class AdLoadLogListener : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Failure messages include the error's message and code.
        val message = "google 原生广告  加载失败 --  ${adError.message} --- ${adError.code}"
        if (DebugFlags.isDebug) {
            Log.d("aaa", "log: -- 日志 --  $message")
        }
    }

    override fun onAdLoaded() {
        if (DebugFlags.isDebug) {
            Log.d("aaa", "log: -- 日志 --  " + "google 原生广告 加载成功")
        }
    }
}
