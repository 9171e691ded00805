package com.zennora.smartwifi.vpn

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vpn.ConnectState
import com.normalspeed.vpnbooster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuccessActivityTest {
    private fun open(type: ConnectState): SuccessActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SuccessActivity::class.java).putExtra("type", type)
        val page = Robolectric.buildActivity(SuccessActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<RecyclerView>(R.id.funRecyclerView).apply { measure(0, 0); layout(0, 0, 1000, 5000) }
        return page
    }

    @Test
    fun headerTellsTheResultOfEachPageType() {
        assertEquals("Connected", open(ConnectState.SUCCESS).findViewById<TextView>(R.id.tvLinkStatus).text)
        assertEquals("Disconnect", open(ConnectState.DIS_SUCCESS).findViewById<TextView>(R.id.tvLinkStatus).text)
        assertEquals("Connection failed", open(ConnectState.ERROR).findViewById<TextView>(R.id.tvLinkStatus).text)
    }
}
