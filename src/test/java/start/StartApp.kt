package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.wifi.fragment.bindVpnStandIn
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test of a job: the backend stand-in runs, Robolectric creates
 * the manifest's Application, the launcher activity's splash runs out, and the screen it opens is
 * printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = BackendServer.start(0)
        // Port 0 lets the system pick a free port, so the API address is handed over as a property
        // before any activity starts.
        System.setProperty("vpn.api.baseUrl", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        bindVpnStandIn() // what the system does when the VPN home binds its service
        // The launcher comes from the manifest rather than a named class, so this follows whatever
        // activity the manifest marks as launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // 13 s of main-looper time, as in MainActivityTest, lets the splash start the next screen;
        // next is null otherwise and !! fails.
        shadowOf(Looper.getMainLooper()).idleFor(13, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Runs the work the main screen posted while starting, so its views hold their text before
        // printing.
        shadowOf(Looper.getMainLooper()).idle()
        println("Application: ${app.javaClass.name}; launcher: ${splash.javaClass.name}")
        println("Main screen: ${main.javaClass.name}")
        show(main.window.decorView)
        server.stop()
    }

    private fun show(view: View) {
        // Views that are not VISIBLE are skipped along with their children, so only what is on
        // screen is printed.
        if (view.visibility != View.VISIBLE) return
        // BottomNavigationView is a ViewGroup, so its branch must come before the ViewGroup one,
        // or its tabs would be walked as plain children.
        when (view) {
            is BottomNavigationView -> println("  tabs: " + (0 until view.menu.size()).joinToString(" | ") { view.menu.getItem(it).title!! })
            is TextView -> if (view.text.isNotBlank()) println("  " + view.text)
            is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
    }
}
