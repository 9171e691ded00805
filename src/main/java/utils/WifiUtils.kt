package utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import base.BaseApplication

/**
 * Scan results need location permission. Without it the list comes back empty.
 */
object WifiUtils {
    /** The last Wi-Fi scan's networks. */
    @SuppressLint("MissingPermission")
    fun getScanResults(): List<ScanResult> =
        (BaseApplication.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).scanResults

    /** Channel width of [scanResult], e.g. "40MHz". */
    fun getFrequencyMode(scanResult: ScanResult) = when (scanResult.channelWidth) {
        // Widths not listed here, including CHANNEL_WIDTH_20MHZ, fall through to "20MHz".
        ScanResult.CHANNEL_WIDTH_40MHZ -> "40MHz"
        ScanResult.CHANNEL_WIDTH_80MHZ -> "80MHz"
        ScanResult.CHANNEL_WIDTH_160MHZ -> "160MHz"
        ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ -> "80+80MHz"
        else -> "20MHz"
    }

    /** Dotted form of an IPv4 address held least significant byte first, as WifiInfo gives it. */
    fun intToIp(ip: Long) = "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"

    /** Type of the active network, e.g. "MOBILE", or null without one. */
    @Suppress("DEPRECATION")
    fun getNetworkState(context: Context): String? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.typeName
}
