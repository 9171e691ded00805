/*
 * Opens DeviceActivity from MeFragment's pLayout tile after granting phone-state and Bluetooth
 * permissions and switching location on. It then checks that the first three rows show the device
 * brand, model and Android release from Build, in that order.
 */
package app.wifi.fragment

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.normalspeed.vpnbooster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    @Test
    fun deviceRowOpensThisDevicesProperties() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        val activity = openFromTile(MeFragment(), R.id.pLayout, DeviceActivity::class.java)
        assertEquals(listOf(Build.BRAND, Build.MODEL, Build.VERSION.RELEASE), rows(activity, R.id.name).take(3))
    }
}
