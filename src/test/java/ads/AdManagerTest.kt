package ads

import adconfig.AdPlacement
import android.app.Activity
import app.vpn.model.VpnRepository
import backend.BackendServer
import com.zennora.smart_ad.bean.AdConfig
import com.zennora.smart_ad.view.AdNativeView
import com.zennora.smartwifi.AdConfigApplier
import config.AdSwitch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun switchOn() {
        AdSwitch.enabled = true
    }

    @Test
    fun backendAdConfigIsApplied() = runBlocking {
        val server = BackendServer.start(0)
        try {
            System.setProperty("vpn.api.baseUrl", server.baseUrl())
            val repository = VpnRepository()
            val config: AdConfig = repository.executeHttp { repository.api.value.fetchAdConfig() }.result!!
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
        AdManager.load("vpnInterAd", 1, activity) { loaded = true }
        ShadowLooper.idleMainLooper()
        assertTrue(loaded)
        assertFalse(AdManager.ads.getValue("vpnInterAd").isAdAvailable(1))
        AdManager.show("vpnInterAd", 1, activity) { shown = true }
        assertTrue(shown)

        // an open ad switched off still lets the caller go on, 3 s later
        var opened = false
        AdManager.show("openAd", 0, activity) { opened = true }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(opened)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(opened)
    }

    @Test
    fun nativeSlotStaysEmptyAfterFailedLoad() {
        val view = AdNativeView(activity)
        view.showNativeAd("native-unit", 1, 1)
        ShadowLooper.idleMainLooper()
        assertEquals(0, view.childCount)
    }

    @Test
    fun switchOffStopsLoads() {
        AdSwitch.enabled = false
        var called = false
        AdManager.load("vpnInterAd", 1, activity) { called = true }
        ShadowLooper.idleMainLooper()
        assertFalse(called)
        assertFalse(AdManager.ads.getValue("vpnInterAd").isLoading)
    }
}
