package utils

import android.content.Context
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Network facts for the tool screens.
 */
object NetworkUtils {
    /** The mobile network's operator name, which names a speed test run without Wi-Fi. */
    fun getNetworkName(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName

    /** This device's first IPv4 address outside loopback, or null. */
    fun getIpAddress(context: Context): String? = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress

    /** Hardware address of the Wi-Fi interface (wlan0), e.g. "02:00:00:00:00:00", or null. */
    fun getMacAddress(context: Context): String? =
        NetworkInterface.getByName("wlan0")?.hardwareAddress?.joinToString(":") { "%02x".format(it) }
}
