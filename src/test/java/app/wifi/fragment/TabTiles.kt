package app.wifi.fragment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import app.service.ClickGuard
import com.normalspeed.vpnbooster.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnStateService

/**
 * Every activity the helpers open, kept until closeHosts destroys it.
 */
private val opened = mutableListOf<ActivityController<out Activity>>()

/** Sets up [controller]'s activity, to be destroyed by [closeHosts]. */
fun <T : Activity> opened(controller: ActivityController<T>): ActivityController<T> = controller.setup().also { opened += it }

/** A plain activity to host fragments in. */
fun newHost(): FragmentActivity = opened(Robolectric.buildActivity(FragmentActivity::class.java)).get()

/** Destroys the opened activities, so their fragments stop observing the app's live data. */
fun closeHosts() {
    // runCatching lets every remaining activity close even when one of them can't go through these
    // states.
    opened.forEach { runCatching { it.pause().stop().destroy() } }
    opened.clear()
}

/** Hosts [fragment] in a plain activity, clicks its tile [id] and returns what that starts. */
fun clickTile(fragment: Fragment, id: Int, host: FragmentActivity = newHost()): Intent? {
    // Cleared so that an earlier click's time doesn't block this click.
    ClickGuard.lastClickTime = 0
    // commitNow attaches the fragment and builds its view before the click.
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    host.findViewById<View>(id).performClick()
    // Runs what the click posted to the main looper before the started activity is read.
    shadowOf(Looper.getMainLooper()).idle()
    // Taking the next started activity consumes it; null if the click started nothing.
    return shadowOf(host).nextStartedActivity
}

/** Clicks the tile and opens the [screen] it starts. */
fun <T : Activity> openFromTile(fragment: Fragment, id: Int, screen: Class<T>): T {
    val intent = clickTile(fragment, id)!!
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Texts of [id] in the rows of the list. */
fun rows(activity: Activity, id: Int): List<String> {
    val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
    // No window lays the list out in tests. Measuring and laying it out at 1000 by 5000 px binds
    // enough rows to read them.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 5000)
    // Rows with no view of [id], such as a header, are skipped.
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}

/** Grants the VPN consent and makes the app's binds to the VPN service reach a stand-in it returns. */
fun bindVpnStandIn(): VpnStateService {
    val app = RuntimeEnvironment.getApplication()
    // A null prepare result means consent is already given, so no consent screen is started.
    ShadowVpnService.setPrepareResult(null) // VPN consent granted
    val vpn = Robolectric.buildService(VpnStateService::class.java).create().get()
    // Binds to VpnStateService get this instance's binder, so the app and the test see one
    // service.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(app, VpnStateService::class.java), ComponentName(app, VpnStateService::class.java), vpn.onBind(null))
    return vpn
}

/** Waits up to [seconds] in real time for [done], running the main looper's due tasks. */
fun waitFor(seconds: Int, pause: Long = 50, done: () -> Boolean) {
    // Real time is used because the work runs on other threads. Idling after each pause runs the
    // results they post.
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(pause)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Runs each test with the backend stand-in on a free port and the VPN stand-in bound; closes the opened activities after. */
abstract class WithBackend {
    lateinit var server: BackendServer
    lateinit var vpn: VpnStateService

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("vpn.api.baseUrl", server.baseUrl())
        vpn = bindVpnStandIn()
    }

    @After
    fun stopBackend() {
        closeHosts()
        server.stop()
        System.clearProperty("vpn.api.baseUrl")
    }
}
