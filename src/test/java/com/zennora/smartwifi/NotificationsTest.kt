/*
 * Checks two notifications. The first is the foreground one that SpeedService posts on create,
 * with its speed texts, status label and three screen actions. The second is the one
 * DemoNotification posts, whose tap opens MainActivity. Screens are found by resolving each intent
 * action through the package manager, so the tests also cover the manifest's intent filters.
 */
package com.zennora.smartwifi

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import app.vpn.notify.DemoNotification
import com.normalspeed.vpnbooster.R
import com.zennora.smartwifi.vpn.VpnServerActivity
import com.zennora.smartwifi.wifi.SpeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.strongswan.android.service.SpeedService

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the class name of the activity whose intent filter matches action; the !! fails the
     * test when nothing resolves.
     */
    private fun screenOf(action: String) = app.packageManager.resolveActivity(Intent(action), 0)!!.activityInfo.name

    @Test
    fun speedServicePostsTheSpeedNotificationWithItsActions() {
        val service = Robolectric.buildService(SpeedService::class.java).create().get()
        assertEquals(11000, shadowOf(service).lastForegroundNotificationId)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(11000)
        // The content view is a RemoteViews, so it is inflated into a throwaway FrameLayout to
        // read its TextViews.
        val views = posted.contentView.apply(app, FrameLayout(app))
        assertTrue(views.findViewById<TextView>(R.id.tvDown).text.matches(Regex("\\d+\\.\\d")))
        assertTrue(views.findViewById<TextView>(R.id.tvUp).text.matches(Regex("\\d+\\.\\d")))
        assertEquals("Start", views.findViewById<TextView>(R.id.tvVpnStatus).text)
        for ((action, screen) in listOf("com.vpn.home" to MainActivity::class.java,
                "com.vpn.change" to VpnServerActivity::class.java, "com.vpn.speed" to SpeedActivity::class.java)) {
            // FLAG_NO_CREATE returns null unless a matching PendingIntent already exists, so a
            // non-null result proves the service created one for this action with request code 0.
            assertNotNull(PendingIntent.getActivity(app, 0, Intent(action), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
            assertEquals(screen.name, screenOf(action))
        }
    }

    @Test
    fun vpnOffNotificationLeadsToTheVpnPage() {
        DemoNotification(app).createChannelAndNotify()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(10003)
        assertEquals("VPN is off", shadowOf(posted).contentText)
        val action = shadowOf(posted.contentIntent).savedIntent.action!!
        assertEquals(MainActivity::class.java.name, screenOf(action))
    }
}
