/*
 * Runs SpeedActivity against a local BackendServer. Before each test the server starts and its
 * baseUrl goes into the speed.test.baseUrl system property; after the test the server stops and
 * the property is removed. The test waits until the loss text is shown and a history row for this
 * run holds positive download and upload speeds. It then checks the shown numbers and that the
 * loading overlay goes away.
 */
package com.zennora.smartwifi.wifi

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.history.HistoryDatabase
import backend.BackendServer
import com.normalspeed.vpnbooster.R
import com.zennora.smart_wifi.bean.HistoryBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.wifi.fragment.waitFor
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SpeedActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("speed.test.baseUrl", server.baseUrl())
    }

    @After
    fun stopBackend() {
        server.stop()
        // Clearing the property keeps any later test from reaching the stopped server.
        System.clearProperty("speed.test.baseUrl")
    }

    /**
     * Looks a row up by its time and gives null while no row with that time has been saved.
     */
    private fun savedRow(time: Long): HistoryBean? {
        var row: HistoryBean? = null
        // Room refuses the main thread, as on a device
        thread { row = HistoryDatabase.databaseLazy.value.historyDao().findByTime(time) }.join()
        return row
    }

    @Test
    fun measuresDownAndUpAgainstTheServerAndSavesTheRun() {
        // the tools tile opens the screen with a plain intent
        val intent = Intent(RuntimeEnvironment.getApplication(), SpeedActivity::class.java)
        val activity = Robolectric.buildActivity(SpeedActivity::class.java, intent).setup().get()
        val down = activity.findViewById<TextView>(R.id.tvDownSize)
        val up = activity.findViewById<TextView>(R.id.tvUpSize)
        val loss = activity.findViewById<TextView>(R.id.loss)
        // The run's row is found by this time, read right after setup.
        val time = activity.historyBean.time
        // Both halves must hold at once, because the numbers on screen and the saved row are
        // checked afterwards.
        waitFor(30) {
            loss.text.isNotEmpty() && savedRow(time)?.let { it.downSpeed > 0 && it.upSpeed > 0 } == true
        }

        assertTrue(down.text.toString().toDouble() > 0)
        assertTrue(up.text.toString().toDouble() > 0)
        assertTrue(activity.findViewById<TextView>(R.id.tvDownUnit).text.endsWith("B/s"))
        // latency and loss come from the system ping of www.google.com, pointed at this machine
        assertEquals(0.0, loss.text.toString().trim().toDouble(), 0.0)
        assertTrue(activity.findViewById<TextView>(R.id.delay).text.toString().toDouble() >= 0)
        val row = savedRow(time)!!
        assertTrue(row.downSpeed > 0 && row.upSpeed > 0)
        // the ad load settles without an ad, so the countdown ends the run early and lifts the overlay
        waitFor(15) { activity.findViewById<View>(R.id.loadingLayout).visibility == View.GONE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingLayout).visibility)
    }
}
