/*
 * Wraps one Google Mobile Ads unit and loads, caches and shows either an interstitial or an
 * app-open ad, chosen by adType, while reporting each paid impression to Adjust. Callers use
 * loadAd to fetch and cache the ad, isAdAvailable to check that the cached ad is still fresh, and
 * showAd to display it. In most branches the caller's Runnable runs once loading or showing ends,
 * whether or not an ad appeared. The shared count lets a failed load retry once, and isLoading
 * stops overlapping loads. Dismissing a shown ad clears the cache, so the next loadAd fetches a
 * new ad.
 */
package com.zennora.smart_ad.bean

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue

import config.AdSwitch

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import config.DebugFlags

/**
 * adType 1 selects interstitial loading and showing and 2 selects app-open. isAdAvailable treats
 * any other value as an interstitial, and loadAd and showAd ignore it.
 */
class AdLoad(
    var adUnitId: String = "ca-app-pub-3940256099942544/1033173712",
    var adType: Int = 1
) {

    /**
     * Set by a successful interstitial load. Cleared by a load failure, by dismissal, or by a show
     * error whose code is not 3.
     */
    var mInterstitialAd: InterstitialAd? = null

    var mOpenAd: AppOpenAd? = null

    /**
     * Set while a request is in flight. loadAd returns early while it is true, so a second call
     * cannot start a parallel request.
     */
    var isLoading = false

    /**
     * Wall-clock milliseconds of the last successful load of either ad kind, used by the freshness
     * check.
     */
    var loadTime: Long = 0

    /**
     * Failed attempts in the current load cycle. loadAd resets it to 0, the first failure (count
     * 1) retries and the second (count 2) gives up.
     */
    private var count = 0

    /**
     * successRunnable runs after a success or after the single retry also fails, so the caller is
     * released either way.
     */
    private fun loadInter(context: Context, successRunnable: Runnable?) {
        isLoading = true
        val request = AdRequest.Builder().build()
        InterstitialAd.load(context, adUnitId, request, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
                isLoading = false
                loadTime = Date().time
                successRunnable?.run()
                if (DebugFlags.isDebug) {
                    Log.e(
                        "aaa",
                        "log: -- 日志 --  google inter  load success 广告id = ${adUnitId}"
                    )
                }
                // The paid value is in micros: 1500000 becomes 1.5 in the currency p0.currencyCode.
                mInterstitialAd?.setOnPaidEventListener { p0 ->
                    val tag: String? = mInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                    // Each paid impression goes to Adjust with the adapter's ad source name as the
                    // network, which may be null.
                    val adRevenue = AdjustAdRevenue("admob_sdk")
                    val revenue = p0.valueMicros.toDouble() / 1000000
                    adRevenue.setRevenue(revenue, p0.currencyCode)
                    adRevenue.setAdRevenueNetwork(tag)
                    Adjust.trackAdRevenue(adRevenue)
                }

            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                if (DebugFlags.isDebug) {
                    Log.e(
                        "aaa",
                        "log: -- 日志 --  google inter  load error  -  广告id = ${adUnitId} -- ${p0.message} ---- ${p0.code} --- ${p0.cause}"
                    )
                }
                count += 1
                isLoading = false
                mInterstitialAd = null
                // The first failure retries at once with the same callback. The second runs the
                // runnable with no ad cached.
                if (count <= 1) {
                    loadInter(context, successRunnable)
                } else {
                    successRunnable?.run()
                }
            }

        })

    }

    /**
     * Follows the same retry cycle as loadInter, but for app-open ads.
     */
    private fun loadOpen(context: Context, runnable: Runnable?) {
        isLoading = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            adUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    if (DebugFlags.isDebug) {
                        Log.e(
                            "aaa",
                            "log: -- 日志 --   google open ad  load error ---广告id = ${adUnitId}---- ${p0.message} ------- ${p0.code}"
                        )
                    }
                    count += 1
                    isLoading = false
                    mOpenAd = null
                    if (count <= 1) {
                        loadOpen(context, runnable)
                    } else {
                        // After the retry fails, the runnable is posted to the main thread 2000 ms
                        // later instead of running at once.
                        Handler(Looper.getMainLooper()).postDelayed({
                            runnable?.run()
                        }, 2000)
                    }
                }

                override fun onAdLoaded(p0: AppOpenAd) {
                    super.onAdLoaded(p0)
                    mOpenAd = p0
                    loadTime = Date().time
                    if (DebugFlags.isDebug) {
                        Log.e(
                            "aaa",
                            "log: -- 日志 --  google open ad  load success  广告id = ${adUnitId}-- "
                        )
                    }
                    isLoading = false
                    runnable?.run()
                    // The paid listener is attached after the runnable runs and reports revenue to
                    // Adjust in the same way as interstitials.
                    mOpenAd?.setOnPaidEventListener { p0 ->
                        val tag: String? = mOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                        val adRevenue = AdjustAdRevenue("admob_sdk")
                        val revenue = p0.valueMicros.toDouble() / 1000000
                        adRevenue.setRevenue(revenue, p0.currencyCode)
                        adRevenue.setAdRevenueNetwork(tag)
                        Adjust.trackAdRevenue(adRevenue)
                    }
                }

            })

    }

    private fun showInter(activity: Activity, runnable: Runnable) {
        // Skips the ad and continues when the activity is finishing or destroyed, when its decor
        // view is not VISIBLE (0), or when ads are switched off globally.
        if (activity.isFinishing || activity.isDestroyed || (activity.window.decorView.visibility) != 0 || !AdSwitch.enabled) {
            runnable.run()
            return
        }
        // The callback is set before show so that dismissal and failure are seen. If no
        // interstitial is cached, the elvis branch runs the runnable at once.
        mInterstitialAd?.run {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Clearing the cache makes isAdAvailable false, so the next loadAd requests a
                    // fresh ad.
                    mInterstitialAd = null
                    runnable.run()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    // On error code 3 the ad stays cached and can be shown again. On any other
                    // code it is dropped. The caller continues in both cases.
                    when (p0.code) {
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
                            "log: -- 日志 --   inter  ad is show error -- ${p0.message} "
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

            }
            mInterstitialAd?.show(activity)
        } ?: run {
            runnable.run()
        }
    }

    /**
     * Activity state is only logged here. AdSwitch.enabled alone decides whether the show is
     * skipped.
     */
    private fun showOpen(activity: Activity, runnable: Runnable) {
        if (DebugFlags.isDebug) {
            Log.e(
                "aaa",
                "log: -- 日志 --  ${activity.isFinishing} || ${activity.isDestroyed} || ${(activity.window.decorView.visibility) != 0} "
            )
        }
        if (!AdSwitch.enabled) {
            runnable.run()
            return
        }
        mOpenAd?.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Clears the cache so that the next loadAd for type 2 loads a new app-open ad.
                    mOpenAd = null
                    runnable.run()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    // Same rule as for interstitials: code 3 keeps the cached ad and other codes
                    // discard it.
                    when (p0.code) {
                        3 -> {
                            runnable.run()
                        }

                        else -> {
                            runnable.run()
                            mOpenAd = null
                        }
                    }
                    if (DebugFlags.isDebug) {
                        Log.e("aaa", "log: -- 日志 --   open ad  show error -- ${p0.message} ")
                    }

                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    if (DebugFlags.isDebug) {
                        Log.e("aaa", "log: -- 日志 --   open ad is showing  ")
                    }
                }

            }
            show(activity)
        } ?: run {
            runnable.run()
        }
    }

    /**
     * Returns true when the ad for adType is cached and was loaded less than leftTime hours ago.
     * For example, leftTime 4 allows up to 4 × 3600000 = 14400000 ms.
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
     * Starts a load unless ads are disabled globally, a load is already running, adSwitch is 0 or
     * a fresh ad is cached. Interstitials stay fresh for 1 hour and app-open ads for 4.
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
                // With adSwitch 0 an interstitial caller continues at once, but the type 2 branch
                // returns without running the runnable.
                if (adSwitch == 0) {
                    runnable?.run()
                    return
                }
                if (isAdAvailable(1)) {
                    runnable?.run()
                    return
                }
                // Resets the retry counter so that each new load cycle gets one retry.
                count = 0
                loadInter(context, runnable)
            }

            2 -> {
                if (adSwitch == 0) {
                    return
                }
                if (isAdAvailable(4)) {
                    runnable?.run()
                    return
                }
                count = 0
                loadOpen(context, runnable)

            }
        }

    }

    /**
     * For example, a load 90 minutes ago gives 5400000 ms. That is not under 3600000 for one hour,
     * but it is under 14400000 for four.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * adSwitch 0 bypasses the ad: interstitial callers continue at once, and app-open callers
     * continue after a 3000 ms delay on the main thread. For any other adType the runnable never
     * runs.
     */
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
                    Handler(Looper.getMainLooper()).postDelayed({ runnable.run() }, 3000)
                } else {
                    showOpen(activity, runnable)
                }
            }
        }
    }
}
