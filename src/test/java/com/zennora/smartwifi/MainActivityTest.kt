/*
 * Tests MainActivity and its launcher screen on top of WithBackend. The splash leads to the main
 * screen exactly once, and the bottom navigation and the pager stay in step. A tab change is
 * refused while VpnStatusHolder reports a connection, and a needConnectVpn intent returns to the
 * VPN home and connects. The splash tests run on the main looper's clock, advancing it in fixed
 * steps.
 */
package com.zennora.smartwifi

import android.content.Intent
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import adconfig.AdPlacement
import app.service.ClickGuard
import app.wifi.fragment.WithBackend
import app.wifi.fragment.opened
import app.wifi.fragment.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normalspeed.vpnbooster.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.strongswan.android.logic.VpnStateService
import vpn.VpnStatusHolder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : WithBackend() {
    @After
    fun disconnected() {
        // isConnectedFlag lives on an object shared across tests, so the value set in
        // tabChangeWhileConnectedIsRefused is reset after every test.
        VpnStatusHolder.isConnectedFlag = false
    }

    @Test
    fun launcherOpensTheMainScreenOnceWithItsThreeTabs() {
        val splash = Robolectric.buildActivity(WifiLaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(13, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // A second read returning null shows that the splash started the main screen only once in
        // those 13 seconds.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)

        val main = opened(Robolectric.buildActivity(MainActivity::class.java, next)).get()
        val nav = main.findViewById<BottomNavigationView>(R.id.menuLayout)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, nav.menu.size())
        assertEquals(3, pager.adapter!!.itemCount)
        // Selecting a menu item moves the pager: tab_me goes to page 2 and tab_speed to page 1.
        nav.selectedItemId = R.id.tab_me
        assertEquals(2, pager.currentItem)
        nav.selectedItemId = R.id.tab_speed
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun splashLeftBeforeItsEndGoesOnWhenBack() {
        AdPlacement.openAd = 0 // no open ad: the bar alone leads on
        ShadowChoreographer.setPaused(true) // a frame every 15 ms of the clock
        val looper = shadowOf(Looper.getMainLooper())
        // Each call advances the clock in 10 ms steps, seconds × 100 of them, so frames(6) is 600
        // steps, or 6 seconds.
        val frames = { seconds: Int -> repeat(seconds * 100) { looper.idleFor(10, TimeUnit.MILLISECONDS) } }
        try {
            val splash = Robolectric.buildActivity(WifiLaunchActivity::class.java).setup()
            frames(6)
            // Leaving after 6 seconds and staying away for 13 seconds, as long as the whole splash
            // run in the first test, must not start the main screen.
            splash.pause().stop()
            frames(13)
            assertNull(shadowOf(splash.get()).nextStartedActivity)
            splash.restart().resume()
            // Seven more seconds after coming back are expected to be enough for the bar to finish
            // and open MainActivity.
            frames(7)
            assertEquals(MainActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        } finally {
            // Restored in finally so that the open-ad setting and the paused choreographer do not
            // carry into other tests, even when an assertion fails.
            AdPlacement.openAd = 1
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun tabChangeWhileConnectedIsRefused() {
        val main = opened(Robolectric.buildActivity(MainActivity::class.java)).get()
        VpnStatusHolder.isConnectedFlag = true
        main.findViewById<BottomNavigationView>(R.id.menuLayout).selectedItemId = R.id.tab_me
        // The pager stays on page 0, and a toast explains the refusal.
        assertEquals(0, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertEquals("Please wait until connected", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun needConnectVpnReachesTheVpnHome() {
        val controller = opened(Robolectric.buildActivity(MainActivity::class.java))
        val pager = controller.get().findViewById<ViewPager2>(R.id.viewPager)
        controller.get().findViewById<BottomNavigationView>(R.id.menuLayout).selectedItemId = R.id.tab_speed
        ClickGuard.lastClickTime = 0
        controller.newIntent(Intent().putExtra("needConnectVpn", true))
        // newIntent takes the pager from the speed tab back to page 0 straight away, before the
        // connect completes.
        assertEquals(0, pager.currentItem)
        waitFor(10) { vpn.state == VpnStateService.State.CONNECTED }
        assertEquals(VpnStateService.State.CONNECTED, vpn.state)
    }
}
