/*
 * Drives the VPN home in WifiFragment through connect, disconnect, server choice, server errors,
 * timeouts and failover, against the backend and VPN service that WithBackend sets up for each
 * test. pressStart opens MainActivity and presses the start button. backFromPage delivers a result
 * page's return and checks how the button looks afterwards. Outcomes are read from three places:
 * vpn.state, the result page's type extra, and the logs the backend received. In these tests the
 * logs' b06 field is 1.0 after a connect, 0.0 after a disconnect and 2.0 after a failure or
 * timeout.
 */
package app.wifi.fragment

import android.app.Activity
import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.service.ClickGuard
import app.vpn.ConnectState
import app.vpn.VpnGlobals
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zennora.smartwifi.MainActivity
import com.zennora.smartwifi.vpn.VpnServerActivity
import prefs.AppPrefs
import com.normalspeed.vpnbooster.R
import com.zennora.smartwifi.vpn.SuccessActivity
import com.zennora.smartwifi.wifi.HistoryActivity
import com.zennora.smartwifi.wifi.SpeedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.strongswan.android.logic.VpnStateService
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VpnHomeTest : WithBackend() {
    /** Opens the main screen's VPN home, with server [vpnId] saved when given, and presses its start button. */
    private fun pressStart(vpnId: Int? = null): Activity {
        // Uses commit, not apply, so the saved server id is written before MainActivity is built.
        vpnId?.let { AppPrefs.Holder.instance.preferences().edit().putInt("vpnId", it).commit() }
        val host = opened(Robolectric.buildActivity(MainActivity::class.java)).get()
        // Lets the work that MainActivity posted during setup run before the press.
        shadowOf(Looper.getMainLooper()).idle()
        // Reset before every press in these tests, as clickTile also does, so that ClickGuard's
        // earlier click time does not affect this press.
        ClickGuard.lastClickTime = 0
        host.findViewById<View>(R.id.vpnStart).performClick()
        return host
    }

    /** Delivers the result page's return and checks that the start button is shown with [icon]. */
    private fun backFromPage(host: Activity, page: Intent, icon: Int) {
        shadowOf(host).receiveResult(page, Activity.RESULT_OK, null)
        val start = host.findViewById<ImageView>(R.id.vpnStart)
        assertEquals(View.VISIBLE, start.visibility)
        // After a return, the connecting view must be hidden and the start button shown again,
        // with the icon for the state the page reported.
        assertEquals(View.INVISIBLE, host.findViewById<View>(R.id.vpnConnIng).visibility)
        assertEquals(icon, shadowOf(start.drawable).createdFromResId)
    }

    @Test
    fun connectThenDisconnectShowTheirResultPages() {
        val host = pressStart()
        waitFor(10) { vpn.state == VpnStateService.State.CONNECTED }
        assertEquals(VpnStateService.State.CONNECTED, vpn.state)
        // The result page and the upload of the connect log arrive separately, so the wait covers
        // both.
        waitFor(15) { shadowOf(host).peekNextStartedActivity() != null && server.uploadedLogs().isNotEmpty() }
        val page = shadowOf(host).nextStartedActivity
        assertEquals(SuccessActivity::class.java.name, page.component!!.className)
        assertEquals(ConnectState.SUCCESS, page.getSerializableExtra("type"))
        assertEquals(1.0, server.uploadedLogs().last()["b06"])
        backFromPage(host, page, R.mipmap.icon_new_connected)

        // disconnect: the disconnecting view runs 5 s, then the tunnel goes down; a connect whose
        // log the backend never took still holds its start time, here ten minutes ago
        (host as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WifiFragment>().single()
            .startTime = System.currentTimeMillis() - 600_000
        ClickGuard.lastClickTime = 0
        host.findViewById<View>(R.id.vpnStart).performClick()
        // Six seconds of looper time cover the five-second disconnecting view, after which the
        // tunnel is taken down.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        waitFor(15) { shadowOf(host).peekNextStartedActivity() != null && server.uploadedLogs().size > 1 }
        assertEquals(VpnStateService.State.DISABLED, vpn.state)
        val disconnectedPage = shadowOf(host).nextStartedActivity
        assertEquals(ConnectState.DIS_SUCCESS, disconnectedPage.getSerializableExtra("type"))
        // The disconnect log still reaches the backend with b06 0.0, here for a connect whose
        // start time was moved ten minutes back.
        assertEquals(0.0, server.uploadedLogs().last()["b06"])
        backFromPage(host, disconnectedPage, R.mipmap.icon_new_connect)
    }

    @Test
    fun speedAndHistoryTilesOpenTheirScreens() {
        assertEquals(SpeedActivity::class.java.name, clickTile(WifiFragment(), R.id.ivStart)!!.component!!.className)
        assertEquals(HistoryActivity::class.java.name, clickTile(WifiFragment(), R.id.history)!!.component!!.className)
    }

    @Test
    fun pickedServerIsSavedAndConnected() {
        val host = newHost()
        val listIntent = clickTile(WifiFragment(), R.id.serverLayout, host)!!
        val list = Robolectric.buildActivity(VpnServerActivity::class.java, listIntent).setup().get()
        waitFor(10) { rows(list, R.id.name).size == 4 }
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Child 3 is server 103: the header is child 0, followed by 101, 102 and 103.
        recycler.getChildAt(3).performClick() // header, then servers 101, 102, 103, 104
        assertEquals(103, AppPrefs.Holder.instance.getInt(0, "vpnId"))
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)

        // Returning RESULT_OK for the list intent makes the home connect, and the test expects the
        // picked id as the string 103 in VpnGlobals.
        shadowOf(host).receiveResult(listIntent, Activity.RESULT_OK, null)
        waitFor(10) { vpn.state == VpnStateService.State.CONNECTED }
        assertEquals("103", VpnGlobals.selectedServerId)
        assertEquals(VpnStateService.State.CONNECTED, vpn.state)
    }

    @Test
    fun unknownServerShowsTheServerError() {
        // Server id 999 is the id that VpnModelTest shows the backend answering with failure code
        // 50001.
        val host = pressStart(999)
        waitFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No server with id 999", ShadowToast.getTextOfLatestToast())
        assertEquals(VpnStateService.State.DISABLED, vpn.state)
        waitFor(15) { shadowOf(host).peekNextStartedActivity() != null }
        val page = shadowOf(host).nextStartedActivity
        assertEquals(ConnectState.ERROR, page.getSerializableExtra("type"))
        backFromPage(host, page, R.mipmap.icon_new_connect)
    }

    @Test
    fun failedRequestAfterAnEarlierResultStillShowsTheErrorPage() {
        val host = pressStart(999)
        waitFor(15) { shadowOf(host).peekNextStartedActivity() != null }
        backFromPage(host, shadowOf(host).nextStartedActivity, R.mipmap.icon_new_connect)
        // the backend is gone: the server info request fails, and the 15 s connect timer ends the attempt
        server.stop()
        ClickGuard.lastClickTime = 0
        host.findViewById<View>(R.id.vpnStart).performClick()
        // A pause of 0 keeps idling the main looper without sleeping, so a timer that ticks every
        // millisecond can run through its 15 seconds within the 120-second limit.
        waitFor(120, 0) { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(ConnectState.ERROR, shadowOf(host).nextStartedActivity.getSerializableExtra("type"))
    }

    @Test
    fun connectThatNeverCompletesTimesOut() {
        // server 102's gateway vpn2.invalid resolves to a silent address: the tunnel stays CONNECTING
        pressStart(102)
        waitFor(10) { vpn.state == VpnStateService.State.CONNECTING }
        // the 15 s connect timer ticks every millisecond in real time
        waitFor(120, 0) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Timed out", ShadowToast.getTextOfLatestToast())
        waitFor(10) { server.uploadedLogs().isNotEmpty() }
        assertEquals(VpnStateService.State.DISABLED, vpn.state)
        // A timeout is logged as a failure, with b06 2.0, and its reason in b07.
        assertEquals(2.0, server.uploadedLogs().last()["b06"])
        assertEquals("Connection timed out", server.uploadedLogs().last()["b07"])
    }

    @Test
    fun failedGatewayFailsOverToTheFirstServerLeft() {
        // server 104's gateway vpn4.invalid doesn't resolve: the attempt fails with an error
        pressStart(104)
        waitFor(15) { vpn.state == VpnStateService.State.CONNECTED }
        assertEquals(VpnStateService.State.CONNECTED, vpn.state)
        // After 104 fails, the app connects to 101, the first server in the list.
        assertEquals("101", VpnGlobals.selectedServerId)
        waitFor(10) { server.uploadedLogs().size > 1 }
        // The first log records the failed attempt on 104, and the last log records the successful
        // connect on 101.
        assertEquals(2.0, server.uploadedLogs().first()["b06"])
        assertEquals(1.0, server.uploadedLogs().last()["b06"])
    }
}
