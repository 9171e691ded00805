/*
 * Shows one Google Mobile Ads unit at a time: either an anchored collapsible banner, or a native
 * ad inflated into one of five layouts. Whichever loads replaces this view's children. Both show
 * methods store their arguments in fields, check AdSwitch, the show flag and an id, and share one
 * timestamp throttle before requesting. When the window turns visible again after being hidden,
 * the stored fields drive a fresh native request. Native paid events go to Adjust, and lifecycle
 * callbacks pause, resume and destroy the held ads.
 */
package com.zennora.smart_ad.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.google.ads.mediation.admob.AdMobAdapter
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import adconfig.AdPlacement
import com.normalspeed.vpnbooster.R
import config.AdSwitch
import config.DebugFlags

class AdNativeView : FrameLayout, LifecycleObserver {
    /**
     * Last requested native unit id; with the fields below it lets a visibility change repeat the
     * request.
     */
    private var admobId = ""
    private var googleNativeAdView: NativeAd? = null
    private var bannerGoogleAd: AdView? = null
    /**
     * Picks the layout inflated in showAdmobAd: 1 to 5 each map to a layout, and any other value
     * inflates nothing.
     */
    private var layoutType = 1
    /**
     * When true, a visibility reload picks layout 3 or 4 instead of the stored layoutType.
     */
    private var isSuccessPage = false
    /**
     * Millisecond time of the last request, shared by banners and native ads, so a load of either
     * kind throttles both.
     */
    var time: Long = 0L
    /**
     * Only 1 allows loading.
     */
    private var isShowAd = 1
    private var bannerId = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Requires an Activity context, since the cast and !! throw otherwise. Example: a screen 1080
     * px wide at density 2.75 is 392 dp, so the else branch gives round(392 / 320 * 50) = 61. An
     * 851 dp tall screen gives maxHeight min(90, 128) = 90, so the size is 392 x 61.
     */
    private fun getAdSize(): AdSize {
        val display = (context as Activity?)!!.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidth = (outMetrics.widthPixels / density).toInt()

        // 当前方向的锚定自适应 banner 尺寸
        val appContext: Context? = context
        val resources: Resources? =
            if (appContext != null) (appContext.applicationContext ?: appContext).resources else null
        val displayMetrics = resources?.displayMetrics
        val screenHeight =
            if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else {
                -1
            }
        // If no resources are available the height is unknown, so the fixed fallback size
        // AdSize.INVALID is used instead of a computed one.
        val adSize = if (screenHeight == -1) {
            AdSize.INVALID
        } else {
            val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
            val height = when {
                adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            // If maxHeight is under 50, the floor wins, so the height is never below 50.
            AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50))
        }
        return adSize
    }


    /**
     * Starts true so the first visibility change after attach does not reload.
     */
    private var viewIsVisibility = true
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Reloads only when the previously reported visibility was not VISIBLE; the throttle in
        // showNativeAd still applies.
        if (!viewIsVisibility) {
            if (isSuccessPage) {
                // Index 0 from randomIndex selects layout 4, and any other index selects layout 3.
                // A success page reloads a native ad, not a banner, passing the stored banner id
                // along.
                val random =
                    AdPlacement.randomIndex(listOf(AdPlacement.littleOrLittle, 100 - AdPlacement.littleOrLittle))
                layoutType = if (random.toInt() == 0) 4 else 3
                showNativeAd(admobId, isShowAd, layoutType, isSuccessPage, bannerId)
            } else {
                showNativeAd(admobId, isShowAd, layoutType)
            }
        }
        // Any visibility but VISIBLE marks the view hidden for the next change.
        viewIsVisibility = visibility == View.VISIBLE

    }

    /**
     * @param posId       广告bannerId
     * @param isShowAd    是否展示广告
     * @param layoutType  广告样式类型 1-5里面选
     * @param admobId     admob id
     * 展示banner广告
     */
    @JvmOverloads
    fun showBanner(
        posId: String,
        isShowAd: Int = 1,
        layoutType: Int = 1,
        admobId: String = ""
    ) {
        // Fields are stored before any early return, so a later visibility reload uses them even
        // when this call loads nothing.
        isSuccessPage = true
        this.layoutType = layoutType
        this.bannerId = posId
        this.isShowAd = isShowAd
        this.admobId = admobId
        if (isShowAd != 1) {
            return
        }

        if (!AdSwitch.enabled || bannerId.isEmpty() ) {
            return
        }
        // Integer division rejects any gap under 4000 ms: 3999 ms gives 3 and returns, while 4000
        // ms gives 4 and proceeds.
        if ((System.currentTimeMillis() - time) / 1000 <= 3) {
            return
        }
        time = System.currentTimeMillis()
        // The old banner is destroyed at once but stays a child until the new one loads.
        bannerGoogleAd?.destroy()
        val adView = AdView(context)
        adView.setAdUnitId(posId)
        adView.setAdSize(getAdSize())
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

        adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                val message = " banner广告加载失败 -- ${adError.responseInfo}"
                if (DebugFlags.isDebug) {
                    Log.d("aaa", "log: -- 日志 --  $message")
                }
            }

            override fun onAdLoaded() {
                if (DebugFlags.isDebug) {
                    Log.d("aaa", "log: -- 日志 --  " + " banner广告加载成功 --")
                }
                // Children, including a native layout, are replaced only on success, so a failed
                // request leaves the current content shown.
                removeAllViews()
                addView(adView)
            }
        })
        adView.loadAd(adRequest)
        bannerGoogleAd = adView

    }

    /**
     * @param admobId     admob id
     * @param isShowAd    是否展示广告
     * @param layoutType  广告样式类型 1-5里面选
     * @param isSuccessPage    是否为成功页
     * @param bannerId    广告bannerId
     * 展示Native广告
     */
    @JvmOverloads
    fun showNativeAd(
        admobId: String,
        isShowAd: Int = 1,
        layoutType: Int = 1,
        isSuccessPage: Boolean = false,
        bannerId: String = ""
    ) {
        // These four fields update even when the switch is off; isShowAd is stored only after that
        // check.
        this.isSuccessPage = isSuccessPage
        this.layoutType = layoutType
        this.admobId = admobId
        this.bannerId = bannerId
        if (!AdSwitch.enabled ) {
            return
        }
        this.isShowAd = isShowAd
        if (isShowAd != 1) {
            return
        }
        if (admobId.isEmpty()) {
            return
        }

        // 3 秒内不重复加载
        if ((System.currentTimeMillis() - time) / 1000 <= 3) {
            return
        }
        // Stamped before the load completes, so a failed load still blocks retries for four
        // seconds.
        time = System.currentTimeMillis()

        // Each loaded ad is rendered first, then its paid events report revenue as valueMicros
        // divided by one million (1500 micros becomes 0.0015 in the ad's currency), with the
        // adapter source name or null as the network.
        val adLoader = AdLoader.Builder(context, admobId).forNativeAd {
            showAdmobAd(it)
            it.setOnPaidEventListener { adValue ->
                val responseInfo = it.responseInfo?.loadedAdapterResponseInfo
                val adRevenue =
                    AdjustAdRevenue("admob_sdk")
                adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
                adRevenue.setAdRevenueNetwork(if (responseInfo != null) responseInfo.adSourceName else null)
                Adjust.trackAdRevenue(adRevenue)
            }
        }.withAdListener(AdLoadLogListener()).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Clears all children, including a banner, and inflates into this view. The layout must
     * contain google_native_view and containerLayout, which showGoogleAd uses as non-null.
     */
    private fun showAdmobAd(ad: NativeAd) {
        removeAllViews()
        if (layoutType == 1) {
            LayoutInflater.from(context)
                .inflate(R.layout.ad_small_native_layout, this)
        } else if (layoutType == 2) {
            LayoutInflater.from(context)
                .inflate(R.layout.ad_center_native_layout, this)
        } else if (layoutType == 3) {
            LayoutInflater.from(context)
                .inflate(R.layout.ad_center_native_layout2, this)
        } else if (layoutType == 4) {
            LayoutInflater.from(context)
                .inflate(R.layout.ad_small_native_layout2, this)
        } else if (layoutType == 5) {
            LayoutInflater.from(context)
                .inflate(R.layout.ad_small_native_layout3, this)
        }


        showGoogleAd(ad)
    }

    private fun showGoogleAd(ad: NativeAd) {
        // Destroys the previous native ad first, so at most one is held.
        googleNativeAdView?.destroy()
        googleNativeAdView = ad

        val view = findViewById<NativeAdView>(R.id.google_native_view)
        val ctaView: Button? = findViewById(R.id.cta)
        val titleView: TextView? = findViewById(R.id.primary)
        val iconView: ImageView? = findViewById(R.id.icon)
        val bodyView: TextView? = findViewById(R.id.body)
        val containerLayout: ConstraintLayout? = findViewById(R.id.containerLayout)

        val displayTitle = ad.headline
        val description = ad.body
        val actionText = ad.callToAction
        val imageOption = ad.icon

        // Asset views are registered before setNativeAd at the end binds the ad to them.
        view.setCallToActionView(ctaView)
        view.headlineView = titleView
        titleView?.text = displayTitle
        ctaView?.text = actionText
        if (imageOption != null) {
            iconView?.visibility = View.VISIBLE
            // Layout 1 loads the icon cropped to a circle; other layouts round each corner by 10.
            if (layoutType == 1) {
                if (iconView != null) {
                    val imageLoader = Coil.imageLoader(iconView.context)
                    val request = ImageRequest.Builder(iconView.context)
                    request.data(imageOption.uri)
                    request.target(iconView)
                    request.transformations(CircleCropTransformation())
                    imageLoader.enqueue(request.build())
                }
            } else if (iconView != null) {
                val imageLoader = Coil.imageLoader(iconView.context)
                val request = ImageRequest.Builder(iconView.context)
                request.data(imageOption.uri)
                request.target(iconView)
                request.transformations(RoundedCornersTransformation(10.0f, 10.0f, 10.0f, 10.0f))
                imageLoader.enqueue(request.build())
            }
        } else {
            iconView?.visibility = View.GONE
        }
        view.iconView = iconView
        if (bodyView != null) {
            bodyView.text = description
            view.bodyView = bodyView
        }

        // An exception while binding the media view is printed, and binding continues.
        try {
            val mediaView: MediaView? = findViewById(R.id.media_view)
            mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            view.mediaView = mediaView
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Taps anywhere in the container are forwarded to the registered CTA button.
        containerLayout!!.setOnClickListener {
            ctaView?.performClick()
        }
        view.setNativeAd(ad)
    }
    /**
     * Runs only once this view is added as an observer of a lifecycle; the references are not
     * cleared after destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyAd() {
        googleNativeAdView?.destroy()
        bannerGoogleAd?.destroy()
    }

    /**
     * Only the banner is paused and resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        bannerGoogleAd?.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        bannerGoogleAd?.resume()
    }

}
