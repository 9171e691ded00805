/*
 * Robolectric tests of the ad layer: a backend ad config copied into the placement values,
 * continuations that run when loads fail or ads close, and the global switch stopping loads.
 * Posted callbacks run only when a test idles the main looper through ShadowLooper.
 */
package ads

import adconfig.AdPlacement
import android.app.Activity
import app.ads.RewardedAdLoader
import app.vpn.model.VpnRepository
import backend.BackendServer
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zennora.smart_ad.bean.AdConfig
import com.zennora.smart_ad.bean.AdLoad
import com.zennora.smart_ad.view.AdNativeView
import com.zennora.smartwifi.AdConfigApplier
import config.AdSwitch
import internal.AdapterFactoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * AdSwitch is process-wide and switchOffStopsLoads turns it off, so it is reset after every
     * test to keep later tests from running with ads disabled.
     */
    @After
    fun switchOn() {
        AdSwitch.enabled = true
    }

    @Test
    fun backendAdConfigIsApplied() = runBlocking {
        val server = BackendServer.start(0)
        try {
            // Points the repository's api at the local test server; the property is cleared in
            // finally so later tests do not inherit it.
            System.setProperty("vpn.api.baseUrl", server.baseUrl())
            val repository = VpnRepository()
            val config: AdConfig = repository.executeHttp { repository.api.value.fetchAdConfig() }.result!!
            // The asserts below pass only if the applier has copied the served values into
            // AdPlacement.
            AdConfigApplier.INSTANCE.invoke(config)
            assertEquals(60, AdPlacement.littleOrLittle)
            assertEquals(1, AdPlacement.nativeAd)
        } finally {
            server.stop()
            System.clearProperty("vpn.api.baseUrl")
        }
    }

    @Test
    fun failedInterstitialStillRunsTheContinuation() {
        var loaded = false
        var shown = false
        // The load fails here, yet the continuation still runs once the looper drains, and
        // afterwards the slot reports nothing available for type 1.
        AdManager.load("vpnInterAd", 1, activity) { loaded = true }
        ShadowLooper.idleMainLooper()
        assertTrue(loaded)
        assertFalse(AdManager.ads.getValue("vpnInterAd").isAdAvailable(1))
        // With no ad loaded, show calls its continuation synchronously: shown is asserted without
        // idling the looper.
        AdManager.show("vpnInterAd", 1, activity) { shown = true }
        assertTrue(shown)

        // an open ad switched off still lets the caller go on, 3 s later
        var opened = false
        AdManager.show("openAd", 0, activity) { opened = true }
        // Two seconds of idle time leave the delayed continuation pending; one more second reaches
        // 3 s and it runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(opened)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(opened)
    }

    /** A loaded interstitial that the user closes as soon as it shows. */
    private class ClosedInterstitial : InterstitialAd() {
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        /**
         * show reports dismissal at once, so showAd's dismissal handling runs inside this call;
         * the !! requires showAd to set the callback before it calls show.
         */
        override fun show(activity: Activity) = callback!!.onAdDismissedFullScreenContent()
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun getResponseInfo(): ResponseInfo? = null
        override fun getAdUnitId() = "inter-unit"
    }

    /** A loaded open ad that the user closes as soon as it shows. */
    private class ClosedOpenAd : AppOpenAd() {
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity) = callback!!.onAdDismissedFullScreenContent()
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun getResponseInfo(): ResponseInfo? = null
        override fun getAdUnitId() = "open-unit"
    }

    @Test
    fun closedAdMakesWayForTheNextLoad() {
        val inter = AdLoad("inter-unit", 1).apply { mInterstitialAd = ClosedInterstitial(); loadTime = Date().time }
        inter.showAd(activity, 1) { inter.loadAd(activity, 1) }
        // After dismissal the held ad is cleared and the continuation's loadAd has started, as
        // isLoading shows; the open ad below is checked the same way.
        assertNull(inter.mInterstitialAd)
        assertTrue(inter.isLoading)
        val open = AdLoad("open-unit", 2).apply { mOpenAd = ClosedOpenAd(); loadTime = Date().time }
        open.showAd(activity, 1) { open.loadAd(activity, 1) }
        assertNull(open.mOpenAd)
        assertTrue(open.isLoading)
    }

    @Test
    fun rewardedAdWithoutItsModuleIsNull() {
        // With AdapterFactoryImpl and no rewarded module present, the loader returns null instead
        // of an ad.
        assertNull(RewardedAdLoader(activity, "rewarded-unit", AdapterFactoryImpl()).createRewardedAdFromRemote())
    }

    @Test
    fun nativeSlotStaysEmptyAfterFailedLoad() {
        val view = AdNativeView(activity)
        // The load fails under this setup, and idling the looper confirms that nothing was added
        // to the view.
        view.showNativeAd("native-unit", 1, 1)
        ShadowLooper.idleMainLooper()
        assertEquals(0, view.childCount)
    }

    @Test
    fun switchOffStopsLoads() {
        AdSwitch.enabled = false
        var called = false
        // Unlike a failed load, a load made with the switch off never calls its continuation and
        // never starts loading.
        AdManager.load("vpnInterAd", 1, activity) { called = true }
        ShadowLooper.idleMainLooper()
        assertFalse(called)
        assertFalse(AdManager.ads.getValue("vpnInterAd").isLoading)
    }
}
