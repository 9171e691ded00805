package com.zennora.smart_ad.bean

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue

import config.AdSwitch

import h4.f_2
import h4.j_2
import h4.k_2

import java.util.Date

import s4.a_2
import s4.b_2

import config.DebugFlags

/**
 * Holds one ad slot: adType 1 loads and shows an interstitial, 2 an app-open ad; any other value
 * is treated as interstitial when checking availability but is ignored by loadAd and showAd.
 */
class AdLoad(
    var adUnitId: String = "ca-app-pub-3940256099942544/1033173712",
    var adType: Int = 1
) {

    var mInterstitialAd: a_2? = null

    var mOpenAd: j4.a_2? = null

    var isLoading = false

    var loadTime: Long = 0

    /**
     * Failed-load counter, reset by loadAd before each fresh load; it allows exactly one retry.
     */
    private var count = 0

    private fun loadInter(context: Context, successRunnable: Runnable?) {
        isLoading = true
        val request = f_2(f_2.a_2())
        // isLoading stays true until a load callback fires, so loadAd ignores repeat calls
        // meanwhile.
        a_2.b(context, adUnitId, request, object : b_2() {
            override fun onAdLoaded(ad: a_2) {
                mInterstitialAd = ad
                isLoading = false
                // loadTime is what isAdAvailable measures the age of the cached ad against.
                loadTime = Date().time
                successRunnable?.run()
                if (DebugFlags.isDebug) {
                    Log.e(
                        "aaa",
                        "log: -- 日志 --  google inter  load success 广告id = ${adUnitId}"
                    )
                }
                // The paid value is in micros: 1500000 becomes 1.5 in the currency p0.a.
                mInterstitialAd?.setOnPaidEventListener { p0 ->
                    val tag: String? = mInterstitialAd?.a()?.c?.let { it.a.zze }
                    val adRevenue = AdjustAdRevenue("admob_sdk")
                    val revenue = p0.b.toDouble() / 1000000
                    adRevenue.setRevenue(revenue, p0.a)
                    adRevenue.setAdRevenueNetwork(tag)
                    Adjust.trackAdRevenue(adRevenue)
                }

            }

            override fun onAdFailedToLoad(p0: k_2) {
                if (DebugFlags.isDebug) {
                    Log.e(
                        "aaa",
                        "log: -- 日志 --  google inter  load error  -  广告id = ${adUnitId} -- ${p0.b} ---- ${p0.a} --- ${p0.d}"
                    )
                }
                // First failure makes count 1 and retries once; the second failure makes it 2 and
                // runs the callback anyway, so the caller is never left waiting.
                count += 1
                isLoading = false
                mInterstitialAd = null
                if (count <= 1) {
                    loadInter(context, successRunnable)
                } else {
                    successRunnable?.run()
                }
            }

        })

    }

    private fun loadOpen(context: Context, runnable: Runnable?) {
        isLoading = true
        val request = f_2(f_2.a_2())
        j4.a_2.b(
            context,
            adUnitId,
            request,
            object : j4.a_2.a_3() {
                override fun onAdFailedToLoad(p0: k_2) {
                    // The open-ad path mirrors loadInter, except that the final failure delays the
                    // callback by 2 seconds.
                    super.onAdFailedToLoad(p0)
                    if (DebugFlags.isDebug) {
                        Log.e(
                            "aaa",
                            "log: -- 日志 --   google open ad  load error ---广告id = ${adUnitId}---- ${p0.b} ------- ${p0.a}"
                        )
                    }
                    count += 1
                    isLoading = false
                    mOpenAd = null
                    if (count <= 1) {
                        loadOpen(context, runnable)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            runnable?.run()
                        }, 2000)
                    }
                }

                override fun onAdLoaded(p0: j4.a_2) {
                    super.onAdLoaded(p0)
                    mOpenAd = p0
                    loadTime = Date().time
                    if (DebugFlags.isDebug) {
                        Log.e(
                            "aaa",
                            "log: -- 日志 --  google open ad  load success  广告id = ${adUnitId}-- "
                        )
                    }
                    // Unlike the interstitial path, isLoading is cleared after logging but still
                    // before the callback, so the callback may call loadAd again.
                    isLoading = false
                    runnable?.run()
                    mOpenAd?.setOnPaidEventListener { p0 ->
                        val tag: String? = mOpenAd?.a()?.c?.let { it.a.zze }
                        val adRevenue = AdjustAdRevenue("admob_sdk")
                        val revenue = p0.b.toDouble() / 1000000
                        adRevenue.setRevenue(revenue, p0.a)
                        adRevenue.setAdRevenueNetwork(tag)
                        Adjust.trackAdRevenue(adRevenue)
                    }
                }

            })

    }

    private fun showInter(activity: Activity, runnable: Runnable) {
        // A value of 0 means the decor view is VISIBLE; a hidden, finishing or destroyed activity
        // skips the ad and continues at once.
        if (activity.isFinishing || activity.isDestroyed || (activity.window.decorView.visibility) != 0 || !AdSwitch.enabled) {
            runnable.run()
            return
        }
        mInterstitialAd?.run {
            c(object : j_2() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    runnable.run()
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(p0: h4.a_2) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    // Error code 3 keeps the cached ad for a later attempt; every other code drops
                    // it. The callback runs in both cases.
                    when (p0.a) {
                        3 -> {
                            runnable.run()
                        }

                        else -> {
                            runnable.run()
                            mInterstitialAd = null
                        }
                    }
                    if (DebugFlags.isDebug) {
                        Log.e(
                            "aaa",
                            "log: -- 日志 --   inter  ad is show error -- ${p0.b} "
                        )
                    }

                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    if (DebugFlags.isDebug) {
                        Log.e(
                            "aaa",
                            "log: -- 日志 --   inter  ad is showing "
                        )
                    }
                }

            })
            // The listener is set before showing so that dismiss and failure callbacks are not
            // missed.
            mInterstitialAd?.e(activity)
        } ?: run {
            // With no cached ad, the flow continues immediately.
            runnable.run()
        }
    }

    private fun showOpen(activity: Activity, runnable: Runnable) {
        if (DebugFlags.isDebug) {
            Log.e(
                "aaa",
                "log: -- 日志 --  ${activity.isFinishing} || ${activity.isDestroyed} || ${(activity.window.decorView.visibility) != 0} "
            )
        }
        // Unlike showInter, this path does not check the activity state before showing.
        if (!AdSwitch.enabled) {
            runnable.run()
            return
        }
        mOpenAd?.apply {
            c(object : j_2() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    runnable.run()
                    mOpenAd = null
                }

                override fun onAdFailedToShowFullScreenContent(p0: h4.a_2) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    when (p0.a) {
                        3 -> {
                            runnable.run()
                        }

                        else -> {
                            runnable.run()
                            mOpenAd = null
                        }
                    }
                    if (DebugFlags.isDebug) {
                        Log.e("aaa", "log: -- 日志 --   open ad  show error -- ${p0.b} ")
                    }

                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    if (DebugFlags.isDebug) {
                        Log.e("aaa", "log: -- 日志 --   open ad is showing  ")
                    }
                }

            })
            d(activity)
        } ?: run {
            runnable.run()
        }
    }

    /**
     * leftTime is a freshness limit in hours; an ad older than that counts as unavailable even if
     * it is held.
     */
    fun isAdAvailable(leftTime: Long): Boolean {
        return when (adType) {
            1 -> {
                mInterstitialAd != null && wasLoadTimeLessThanNHoursAgo(
                    leftTime
                )
            }

            2 -> {
                mOpenAd != null && wasLoadTimeLessThanNHoursAgo(
                    leftTime
                )
            }

            else -> {
                mInterstitialAd != null && wasLoadTimeLessThanNHoursAgo(
                    leftTime
                )
            }
        }
    }

    /**
     * Returns without running the callback when ads are disabled or a load is in progress, so
     * callers must not rely on it always firing.
     */
    fun loadAd(context: Context, adSwitch: Int, runnable: Runnable? = null) {
        if (!AdSwitch.enabled) {
            return
        }
        if (isLoading) {
            return
        }
        when (adType) {
            1 -> {
                if (adSwitch == 0) {
                    runnable?.run()
                    return
                }
                // An interstitial is reused for up to 1 hour after loading.
                if (isAdAvailable(1)) {
                    runnable?.run()
                    return
                }
                count = 0
                loadInter(context, runnable)
            }

            2 -> {
                // For open ads, a zero switch returns without running the callback, unlike the
                // interstitial branch.
                if (adSwitch == 0) {
                    return
                }
                // An open ad is reused for up to 4 hours after loading.
                if (isAdAvailable(4)) {
                    runnable?.run()
                    return
                }
                count = 0
                loadOpen(context, runnable)

            }
        }

    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // For example, numHours 4 gives a limit of 14400000 ms. With loadTime still 0 the
        // difference is huge, so this returns false.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun showAd(activity: Activity, ad_switch: Int, runnable: Runnable) {
        when (adType) {
            1 -> {
                if (ad_switch == 0) {
                    runnable.run()
                } else {
                    showInter(activity, runnable)
                }
            }

            2 -> {
                if (ad_switch == 0) {
                    // With open ads switched off, the caller still waits 3 seconds before
                    // continuing.
                    Handler(Looper.getMainLooper()).postDelayed({ runnable.run() }, 3000)
                } else {
                    showOpen(activity, runnable)
                }
            }
        }
    }
}
