package app.wifi.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.service.ClickGuard
import com.normalspeed.vpnbooster.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Hosts [fragment] in a plain activity, clicks its tile [id] and returns what that starts. */
fun clickTile(
    fragment: Fragment, id: Int, host: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
): Intent? {
    ClickGuard.lastClickTime = 0
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    host.findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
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
    list.measure(0, 0)
    list.layout(0, 0, 1000, 5000)
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}
