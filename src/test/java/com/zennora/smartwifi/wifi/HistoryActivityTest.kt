/*
 * Fills the history table with two rows on a worker thread, then opens HistoryActivity and checks
 * what its list shows. The list loads asynchronously, so the test polls until the adapter holds
 * the ad header plus both rows. It then lays the list out so those rows get view holders, and
 * compares their names and speed text.
 */
package com.zennora.smartwifi.wifi

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryDatabase
import com.normalspeed.vpnbooster.R
import com.zennora.smart_wifi.bean.HistoryBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.wifi.fragment.waitFor
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @Test
    fun listsTheRowsSavedThroughTheDao() {
        val dao = HistoryDatabase.databaseLazy.value.historyDao()
        // Room refuses the main thread, as on a device
        thread {
            // Clearing first leaves exactly the two rows below, which the assertion of 3 items
            // depends on.
            HistoryDatabase.databaseLazy.value.clearAllTables()
            // The units are powers of 1024: 2_097_152 is 2 × 1024 × 1024, shown as "2.0MB/s", and
            // 1536 is 1.5 × 1024, shown as "1.5KB/s".
            dao.insert(HistoryBean().apply { time = 1_000L; type = 1; downSpeed = 2_097_152; upSpeed = 1536; wifiName = "HomeNet" })
            // No speeds are set here; the test expects this row to show "0.0 B/s".
            dao.insert(HistoryBean().apply { time = 2_000L; type = 0; wifiName = "Carrier" })
        }.join()

        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(5, 20) { list.adapter!!.itemCount >= 3 }
        list.measure(0, 0)
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // the list is laid out before the reads below.
        list.layout(0, 0, 1080, 5000)

        // the ad header row, then the two saved tests in table order
        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(1)!!.itemView
        val second = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("HomeNet", first.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("2.0MB/s", first.findViewById<TextView>(R.id.downSize).text.toString())
        assertEquals("1.5KB/s", first.findViewById<TextView>(R.id.upSize).text.toString())
        assertEquals("Carrier", second.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("0.0 B/s", second.findViewById<TextView>(R.id.downSize).text.toString())
    }
}
