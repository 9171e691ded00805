/*
 * Runs process-wide startup: after the base application initializes, it configures the shared
 * image loader, stores the context and Wi-Fi service in WifiHolder, registers one receiver for
 * Wi-Fi and connectivity broadcasts, and starts analytics, attribution and ad SDKs. Shared objects
 * are handed on through static holders such as WifiHolder, AnalyticsHolder, DeviceIds and
 * ActivityTracker. It also derives a device identifier and raises a stored launch counter each
 * time onCreate runs.
 */
package com.zennora.smartwifi

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.webkit.WebView

import device.DeviceIds

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.UUID

import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.android.gms.ads.MobileAds

import prefs.AppPrefs

import app.wifi.WifiStateReceiver

import analytics.AnalyticsHolder
import ads.AdInitListener
import adconfig.AdPlacement
import base.BaseApplication
import wifi.WifiHolder
import tracking.ActivityTracker
import tracking.ActivityTrackerCallbacks

class SmartApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        val imagePipelineConfig = ImageLoader.Builder(this)
            .components {
                // GIFs are decoded through the platform ImageDecoder from API 28 on, and through
                // Coil's own GIF decoder below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()

        Coil.setImageLoader(imagePipelineConfig)
        WifiHolder.context = this
        WifiHolder.wifiManager = getSystemService("wifi") as WifiManager

        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // One receiver handles all five actions and stays registered for the life of the process.
        registerReceiver(WifiStateReceiver(), filter)

        val str = AdPlacement.openAd

        val build = FirebaseAnalytics.getInstance(this)
        AnalyticsHolder.analytics = build

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // From API 28, processes may not share a WebView data directory, so every process
            // other than the main one, whose name equals the package name, gets its own suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        MobileAds.initialize(this, AdInitListener())

        // Device id built from the lengths of the build properties and the serial number
        val seed = StringBuilder("35").append(Build.BOARD.length % 10).append(Build.BRAND.length % 10)
            .append(Build.CPU_ABI.length % 10).append(Build.DEVICE.length % 10)
            .append(Build.DISPLAY.length % 10).append(Build.HOST.length % 10).append(Build.ID.length % 10)
            .append(Build.MANUFACTURER.length % 10).append(Build.MODEL.length % 10)
            .append(Build.PRODUCT.length % 10).append(Build.TAGS.length % 10).append(Build.TYPE.length % 10)
            .append(Build.USER.length % 10).toString()
        // Each seed digit is a length modulo 10, so a 12-character MODEL adds 2 and the seed has
        // 15 characters; if reading SERIAL by reflection throws, a fixed constant replaces the
        // serial hash.
        val deviceId: String? = try {
            val serial = Build::class.java.getField("SERIAL").get(null).toString()
            UUID(seed.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            UUID(seed.hashCode().toLong(), -905839116L).toString()
        }
        DeviceIds.deviceId = deviceId ?: ""

        if (ActivityTracker.instance == null) {
            ActivityTracker.instance = ActivityTracker()
        }
        val tracker = ActivityTracker.instance
        if (tracker != null) {
            registerActivityLifecycleCallbacks(ActivityTrackerCallbacks(tracker))
        }

        // Reads the count and stores it plus one, so 4 becomes 5; commit writes synchronously.
        val loadCount = AppPrefs.Holder.instance.getInt(0, "loadCount")
        val editor = AppPrefs.Holder.instance.preferences().edit()
        editor.putInt("loadCount", loadCount + 1)
        editor.commit()

        Adjust.onCreate(AdjustConfig(this, "ADJUST_APP_TOKEN", "production", true))

        AudienceNetworkAds.initialize(this)
    }
}
