package com.zennora.smartwifi

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.RemoteException
import android.webkit.WebView

import device.DeviceIds

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.UUID

import adsclient.AdFlags
import adsclient.AdSettingsManager
import adsclient.BgInitRunnable
import adsclient.InitCallback
import adsclient.InitRunnable

import imageloader.Components
import imageloader.DefaultLoader
import imageloader.LoaderSetup

import adsinternal.AdapterFactory
import adsinternal.AdsExecutors
import adsinternal.AdsLog
import adsinternal.FlagRegistry
import adsinternal.InitSwitches

import imagedecoder.LegacyDecoder
import imagedecoder.PlatformDecoder

import prefs.AppPrefs

import wifi.WifiStateReceiver

import analytics.AnalyticsHolder
import ads.AdInitListener
import adconfig.AdPlacement
import base.BaseApplication
import wifi.WifiHolder
import app.AppHolder
import tracking.ActivityTracker
import tracking.ActivityTrackerCallbacks

class SmartApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppHolder.app = this

        val imagePipelineConfig = LoaderSetup.Builder(this)
            .apply {
                components = Components.Builder().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        factories.add(PlatformDecoder.Factory())
                    } else {
                        factories.add(LegacyDecoder.Factory())
                    }
                }.build()
            }
            .build()

        // The configuration is published under the class lock, so other threads reading
        // DefaultLoader see a fully built instance.
        synchronized(DefaultLoader::class.java) {
            DefaultLoader.instance = imagePipelineConfig
        }
        WifiHolder.context = this
        WifiHolder.wifiManager = getSystemService("wifi") as WifiManager

        val intent = IntentFilter()
        intent.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intent.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intent.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        intent.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intent.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(WifiStateReceiver(), intent)

        val str = AdPlacement.openAd

        val build = FirebaseAnalytics.getInstance(this)
        AnalyticsHolder.analytics = build

        // From Android P, WebView data in more than one process needs a separate directory per
        // process. The suffix must be set before any WebView is created in this process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // The main process keeps the default directory. Only secondary processes get a suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        val listener = AdInitListener()
        val instance = AdSettingsManager.getInstance()
        // Only the first caller goes on to start the initialization
        val startInit = synchronized(instance.lock) {
            if (instance.initialized) {
                instance.callbacks.add(listener)
                false
            } else if (instance.initializing) {
                instance.runPending()
                false
            } else {
                // The flag is set inside the lock, so later callers take one of the other branches
                // and only this caller starts initialization.
                instance.initialized = true
                instance.callbacks.add(listener)
                true
            }
        }
        if (startInit) {
            // initLock keeps settings loading, callback wiring and the start of initialization in
            // one block.
            synchronized(instance.initLock) {
                try {
                    instance.loadSettings(this)
                    instance.service.setInitCallback(InitCallback(instance))
                    instance.service.setAdapterFactory(AdapterFactory())
                } catch (e: RemoteException) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e)
                }
                FlagRegistry.initialize(this)
                // The background thread is tried before the pool, and both need the backgroundInit
                // flag. If neither applies, initialization runs synchronously on this thread.
                if (InitSwitches.backgroundThread.get() as Boolean &&
                    AdFlags.instance.settings.get(FlagRegistry.backgroundInit) as Boolean) {
                    AdsLog.debug("Initializing on bg thread")
                    AdsExecutors.background.execute(BgInitRunnable(instance, this))
                } else if (InitSwitches.threadPool.get() as Boolean &&
                           AdFlags.instance.settings.get(FlagRegistry.backgroundInit) as Boolean) {
                    AdsExecutors.pool.execute(InitRunnable(instance, this))
                } else {
                    AdsLog.debug("Initializing on calling thread")
                    instance.initNow(this)
                }
            }
        }

        // Device id built from the lengths of the build properties and the serial number
        val seed = StringBuilder("35").append(Build.BOARD.length % 10).append(Build.BRAND.length % 10)
            .append(Build.CPU_ABI.length % 10).append(Build.DEVICE.length % 10)
            .append(Build.DISPLAY.length % 10).append(Build.HOST.length % 10).append(Build.ID.length % 10)
            .append(Build.MANUFACTURER.length % 10).append(Build.MODEL.length % 10)
            .append(Build.PRODUCT.length % 10).append(Build.TAGS.length % 10).append(Build.TYPE.length % 10)
            .append(Build.USER.length % 10).toString()
        // The seed is "35" followed by 13 digits, each a property length mod 10, so a BOARD of
        // length 7 adds "7". SERIAL is read by reflection. On any exception the fixed low half is
        // used, and the id then depends only on the seed.
        val deviceId: String? = try {
            val serial = Build::class.java.getField("SERIAL").get(null).toString()
            UUID(seed.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            UUID(seed.hashCode().toLong(), -905839116L).toString()
        }
        // Both branches produce a string, so the empty-string fallback is never reached here.
        DeviceIds.deviceId = deviceId ?: ""

        // Create the tracker only once, so repeated onCreate calls reuse the same instance.
        if (ActivityTracker.instance == null) {
            ActivityTracker.instance = ActivityTracker()
        }
        val tracker = ActivityTracker.instance
        if (tracker != null) {
            registerActivityLifecycleCallbacks(ActivityTrackerCallbacks(tracker))
        }

        // loadCount goes up by one on every start of this process. commit() writes it
        // synchronously before onCreate goes on.
        val loadCount = AppPrefs.Holder.instance.getInt(0, "loadCount")
        val editor = AppPrefs.Holder.instance.preferences().edit()
        editor.putInt("loadCount", loadCount + 1)
        editor.commit()

        Adjust.onCreate(AdjustConfig(this, "ADJUST_APP_TOKEN", "production", true))

        AudienceNetworkAds.initialize(this)
    }
}
