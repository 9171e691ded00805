/*
 * Checks where each FunFragment tile leads and what the opened screen lists, using clickTile,
 * openFromTile and rows from TabTiles. Location is switched on before every test. Tests that need
 * scans or connection details also grant location permissions and give WifiManager's shadow the
 * connection info and scan results that the screens then read. The delay test runs real network
 * measurements and so waits in real time, while the other tests only idle the main looper.
 */
package app.wifi.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import app.wifi.WifiStateReceiver
import com.normalspeed.vpnbooster.R
import com.zennora.smartwifi.wifi.DetailsActivity
import com.zennora.smartwifi.wifi.NearWifiActivity
import com.zennora.smartwifi.wifi.PingDelayActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class FunFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifi = shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager)

    @Before
    fun locationOn() {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    private fun grantLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun scanResult(ssid: String, bssid: String, level: Int, frequency: Int): ScanResult =
        ShadowScanResult.newInstance(ssid, bssid, "[WPA2-PSK-CCMP][ESS]", level, frequency)

    @Test
    fun videoTileMeasuresEverySite() {
        // test hosts file: every video site but vimeo.com is this machine
        val activity = openFromTile(FunFragment(), R.id.videLayout, PingDelayActivity::class.java)
        // Waits up to five seconds until four rows show a measured delay; with the hosts file
        // above, Vimeo is the row expected to stay at --ms.
        waitFor(5) { rows(activity, R.id.daleyTime).count { it != "--ms" } == 4 }
        val delays = rows(activity, R.id.daleyTime)
        assertEquals(listOf("YouTube", "TikTok", "Kwai", "Vimeo", "Myspace"), rows(activity, R.id.name))
        assertEquals("--ms", delays[3])
        assertEquals(4, delays.count { it.matches(Regex("\\d+ms")) })
        // a row rebound to another site before its new measurement ends keeps that site's delay
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BindingAdapter
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        // Draining the main looper first means the first task that appears afterwards is the
        // result of the measurement started by the binding below.
        val looper = shadowOf(Looper.getMainLooper()).apply { idle() }
        adapter.onBindViewHolder(row, 0) // YouTube measures
        val deadline = System.currentTimeMillis() + 5000
        // Spins in real time, for at most five seconds, until the measurement for position 0 posts
        // its result to the main looper.
        while (looper.isIdle && System.currentTimeMillis() < deadline) Thread.sleep(10)
        adapter.onBindViewHolder(row, 3) // the row now shows Vimeo
        // Runs only YouTube's result, which arrives after the holder was rebound to Vimeo, so the
        // assertion shows that a stale result is not written into the rebound row.
        looper.runOneTask() // YouTube's result
        assertEquals("--ms", row.itemView.findViewById<TextView>(R.id.daleyTime).text.toString())
        val live = openFromTile(FunFragment(), R.id.liveLayout, PingDelayActivity::class.java)
        assertEquals(listOf("Bigo Live", "YouTube Live", "LiveU", "Twitch"), rows(live, R.id.name))
    }

    @Test
    fun wifiTileShowsConnectionDetails() {
        grantLocation()
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home")
            shadowOf(it).setBSSID("aa:bb:cc:dd:ee:ff")
            shadowOf(it).setRssi(-55)
            shadowOf(it).setFrequency(2437)
            shadowOf(it).setInetAddress(InetAddress.getByName("192.168.1.23"))
            shadowOf(it).setMacAddress("11:22:33:44:55:66")
        })
        // The scan entry shares the connection's BSSID and is the only place a 40 MHz width is
        // set, so the last expected row must come from it.
        wifi.setScanResults(listOf(scanResult("Home", "aa:bb:cc:dd:ee:ff", -55, 2437).apply {
            channelWidth = ScanResult.CHANNEL_WIDTH_40MHZ
        }))
        val activity = openFromTile(FunFragment(), R.id.wifiLayout, DetailsActivity::class.java)
        assertEquals("Home", activity.findViewById<TextView>(R.id.wifiName).text.toString())
        // The expected rows follow the setup above: 2437 MHz is Wi-Fi channel 6 in the 2.4 GHz
        // band, and an RSSI of -55 is shown as -55dbm/strong.
        assertEquals(
            listOf("192.168.1.23", "11:22:33:44:55:66", "6", "-55dbm/strong", "2437MHz", "2.4GHz", "40MHz"),
            rows(activity, R.id.name)
        )
    }

    @Test
    fun nearTileListsScannedNetworks() {
        grantLocation()
        wifi.setScanResults(listOf(scanResult("Cafe", "00:00:00:00:00:01", -40, 2412), scanResult("Library", "00:00:00:00:00:02", -70, 5745)))
        val activity = openFromTile(FunFragment(), R.id.nearLayout, NearWifiActivity::class.java)
        // wifiSize shows the number of scan results, two here, and each row gives a network's name
        // and its level formatted in dBm.
        assertEquals(listOf("2"), rows(activity, R.id.wifiSize))
        assertEquals(listOf("Cafe", "Library"), rows(activity, R.id.wifiName))
        assertEquals(listOf("-40 dBm", "-70 dBm"), rows(activity, R.id.strong))
    }

    @Test
    fun nearTileWithWifiOffOpensTheListOnceWifiIsOn() {
        grantLocation()
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = false
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With Wi-Fi off, the tile opens the Wi-Fi settings. The same host is passed in so that
        // the activities it starts later can be read from it.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, clickTile(FunFragment(), R.id.nearLayout, host)!!.action)
        // Delivers a Wi-Fi state broadcast with state 3 straight to WifiStateReceiver; after the
        // looper idles, the test expects the host to start NearWifiActivity.
        WifiStateReceiver().onReceive(app, Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, 3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NearWifiActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun nearTileWithoutLocationPermissionOnlyAsksForIt() {
        // No permission is granted here, and Robolectric records the permission request as a
        // started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, clickTile(FunFragment(), R.id.nearLayout)!!.action)
    }
}
