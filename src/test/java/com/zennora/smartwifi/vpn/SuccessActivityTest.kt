/*
 * Robolectric tests of the page SuccessActivity shows after a VPN state change, read through its
 * views and the intents it starts. open passes the ConnectState as the "type" extra, drains the
 * main looper and lays out the card list so its rows exist. tapCard clicks the offered card and
 * returns its label with the intent that click started. AppFlags.shuffleFuns and
 * ClickGuard.lastClickTime are static state shared with other tests, so they are set before use
 * and, for the flag, put back afterwards.
 */
package com.zennora.smartwifi.vpn

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.service.ClickGuard
import app.vpn.ConnectState
import com.normalspeed.vpnbooster.R
import com.zennora.smart_wifi.bean.FunType
import com.zennora.smartwifi.MainActivity
import com.zennora.smartwifi.wifi.DetailsActivity
import com.zennora.smartwifi.wifi.NearWifiActivity
import com.zennora.smartwifi.wifi.PingDelayActivity
import flags.AppFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vpn.VpnStateLiveData

@RunWith(RobolectricTestRunner::class)
class SuccessActivityTest {
    private fun open(type: ConnectState): SuccessActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SuccessActivity::class.java).putExtra("type", type)
        val page = Robolectric.buildActivity(SuccessActivity::class.java, intent).setup().get()
        // Runs work the activity posted to the main thread during setup, so the views hold their
        // final text before anything reads them.
        shadowOf(Looper.getMainLooper()).idle()
        // A RecyclerView creates no child views until it is measured and laid out; a 5000 px tall
        // frame gives every card room to be bound.
        page.findViewById<RecyclerView>(R.id.funRecyclerView).apply { measure(0, 0); layout(0, 0, 1000, 5000) }
        return page
    }

    /** The page's offered card: its name, and what a tap on it starts. */
    private fun tapCard(page: SuccessActivity): Pair<String, Intent> {
        val card = page.findViewById<View>(R.id.tjFunLayout)
        // lastClickTime lives on ClickGuard itself and outlives each click and page, so it is
        // zeroed right before every click.
        ClickGuard.lastClickTime = 0
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity hands over the intent the click queued; it is null if nothing
        // started, and the callers' !! on its component would then fail.
        return card.findViewById<TextView>(R.id.funName).text.toString() to shadowOf(page).nextStartedActivity
    }

    @Test
    fun headerTellsTheResultOfEachPageType() {
        assertEquals("Connected", open(ConnectState.SUCCESS).findViewById<TextView>(R.id.tvLinkStatus).text)
        assertEquals("Disconnect", open(ConnectState.DIS_SUCCESS).findViewById<TextView>(R.id.tvLinkStatus).text)
        assertEquals("Connection failed", open(ConnectState.ERROR).findViewById<TextView>(R.id.tvLinkStatus).text)
    }

    @Test
    fun eachPageOffersTheVpnCardWhichAsksTheMainScreenToConnect() {
        // Builds a fresh page for every ConnectState, so the VPN card is checked on the success,
        // disconnect and error pages alike.
        for (type in ConnectState.values()) {
            val page = open(type)
            assertEquals(page.getString(R.string.fast_and_reliable_connection), page.findViewById<TextView>(R.id.funDes).text)
            assertEquals(page.getString(R.string.connect), page.findViewById<TextView>(R.id.funBtn).text)
            val (name, next) = tapCard(page)
            assertEquals(page.getString(R.string.vpn_connect), name)
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertTrue(next.getBooleanExtra("needConnectVpn", false))
        }
    }

    @Test
    fun featureCardsFollowTheHeaderAndOpenTheirTools() {
        val page = open(ConnectState.SUCCESS)
        val list = page.findViewById<RecyclerView>(R.id.funRecyclerView)
        // Starts at 1 because child 0 is the header; the remaining rows must match funList's names
        // in the same order.
        val names = (1 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.funName).text.toString() }
        assertEquals(VpnStateLiveData.funList(page).map { it.funName }, names)
        ClickGuard.lastClickTime = 0
        list.getChildAt(3).performClick() // header, then VPN, nearby, Wi-Fi check
        assertEquals(DetailsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun shuffledCardOpensItsTool() {
        // VIDEO_SPEED and LIVE_SPEED both expect PingDelayActivity, so a shuffled card can be
        // checked without knowing which one was drawn.
        val screens = mapOf(FunType.VPN to MainActivity::class.java, FunType.NEAR_BY to NearWifiActivity::class.java,
            FunType.WIFI_CHECK to DetailsActivity::class.java, FunType.VIDEO_SPEED to PingDelayActivity::class.java,
            FunType.LIVE_SPEED to PingDelayActivity::class.java)
        // Location is granted before the page is built; the test then expects whichever card the
        // shuffle picks to start its tool screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppFlags.shuffleFuns = true
        try {
            val page = open(ConnectState.SUCCESS)
            val (name, next) = tapCard(page)
            // single throws if no card, or more than one, carries that name, so every name in
            // funList must be unique.
            val card = VpnStateLiveData.funList(page).single { it.funName == name }
            assertEquals(screens[card.funType]!!.name, next.component!!.className)
        } finally {
            // Reset in finally because featureCardsFollowTheHeaderAndOpenTheirTools counts on the
            // fixed order, where child 3 is the Wi-Fi check.
            AppFlags.shuffleFuns = false
        }
    }
}
