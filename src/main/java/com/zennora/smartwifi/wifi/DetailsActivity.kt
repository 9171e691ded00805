/*
 * Shows a list of details about the current network and then moves on to an interstitial ad and a
 * native ad. initView sets up the list and starts loading the interstitial. It also starts a
 * DelayedJob whose listener calls showNext once the details have been bound and the ad has loaded.
 * initData fills the list from WifiManager connection and scan data when Wi-Fi is enabled, and
 * otherwise from NetworkUtils and WifiUtils on an IO coroutine. The flags loadAdSuccess and
 * detailsInfoIsFinish are the shared state that gates the ad step, and back presses are ignored
 * while the loading overlay is visible.
 */
package com.zennora.smartwifi.wifi

import adconfig.AdPlacement
import ads.AdManager
import analytics.AnalyticsHolder
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import coil.load
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.firebase.analytics.FirebaseAnalytics
import com.normalspeed.vpnbooster.R
import com.zennora.smart_wifi.bean.DetailsBean
import app.ui.binding.FrameAdListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPrefs
import app.vpn.DelayedJob
import utils.NetworkUtils
import utils.WifiUtils
import java.util.concurrent.TimeUnit

class DetailsActivity : BaseActivity<FrameAdListBinding>() {
    /**
     * Set to true by the AdManager.load callback in initView and read by the DelayedJob listener,
     * which needs it before showNext may run early.
     */
    private var loadAdSuccess = false
    /**
     * Uses the application context rather than the activity, and is created on first use in
     * initData or wifiDetails.
     */
    private val wifiManager by lazy { applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager }
    /**
     * Any previous job is cancelled in initView before a new one replaces it, and the listener
     * cancels it once it triggers showNext.
     */
    var downTime: DelayedJob? = null

    @SuppressLint("HardwareIds", "MissingPermission")
    private fun dataDetails() {
        // Runs off the main thread, so the bound list and the finish flag must be set back on the
        // UI thread inside runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val details: MutableList<DetailsBean> = ArrayList()
                var ipInfo = NetworkUtils.getIpAddress(this@DetailsActivity)
                // A null or empty address is shown as "--" so the row is never blank.
                if (ipInfo.isNullOrEmpty()) {
                    ipInfo = "--"
                }
                details.add(DetailsBean(getString(R.string.ip_address), ipInfo))
                details.add(
                    DetailsBean(
                        getString(R.string.mac_address), NetworkUtils.getMacAddress(this@DetailsActivity)
                    )
                )
                details.add(
                    DetailsBean(
                        getString(R.string.Network_state), WifiUtils.getNetworkState(this@DetailsActivity)
                    )
                )
                // The adapter models must be replaced on the main thread, and the finish flag is
                // raised only after that, so the timer never sees true before the list exists.
                runOnUiThread {
                    mBinding.recyclerView.bindingAdapter.models = details
                    detailsInfoIsFinish = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showNext() {
        // The lambda hides the loading overlay, which also re-enables back presses in
        // onBackPressed.
        AdManager.show("vpnInterAd", AdPlacement.interstitialAd, this) {
            // Weighted pick between the two native ad styles
            val nativeStyle = when (
                AdPlacement.randomIndex(
                    listOf(AdPlacement.littleOrLittle, 100 - AdPlacement.littleOrLittle)
                )
            ) {
                // Index 0 gets the weight littleOrLittle and index 1 gets the rest up to 100, so
                // with littleOrLittle = 30 the weights are 30 and 70 for styles 4 and 3.
                0 -> 4
                else -> 3
            }
            mBinding.adView.showNativeAd(
                "ca-app-pub-0000000000000000/0000000000", AdPlacement.nativeAd, nativeStyle
            )
            lifecycle.addObserver(mBinding.adView)
            mBinding.adSlot.loadingLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n", "HardwareIds", "MissingPermission", "DefaultLocale")
    private fun wifiDetails() {
        try {
            var frequencyMode = "None"
            // Any exception in this method, including a too-short SSID in the substring below, is
            // caught and leaves the list unbound with detailsInfoIsFinish still false.
            val wifiInfo = wifiManager.connectionInfo
            val scanResultList = WifiUtils.getScanResults()
            var channel = -1
            for (scanResult in scanResultList) {
                // Only the scan entry whose BSSID and SSID both match the connection sets the
                // channel and frequency mode, and the channel stays -1 if none matches.
                if (scanResult.BSSID.equals(wifiInfo.bssid)) {
                    // The SSID from connectionInfo comes wrapped in quotes, so its first and last
                    // characters are dropped before comparing; for example "\"Home\"" becomes
                    // "Home".
                    if (scanResult.SSID.equals(
                            wifiInfo.ssid.substring(
                                1, wifiInfo.ssid.length - 1
                            )
                        )
                    ) {
                        // 2.4 GHz channels step by 5 MHz from 2412 (channel 1), with 2484 as the
                        // special channel 14. The listed 5 GHz channels step by 20 MHz from 5745
                        // (channel 149), so 5785 gives 157, and any other frequency gives -1.
                        when (scanResult.frequency) {
                            2412 -> channel = 1
                            2417 -> channel = 2
                            2422 -> channel = 3
                            2427 -> channel = 4
                            2432 -> channel = 5
                            2437 -> channel = 6
                            2442 -> channel = 7
                            2447 -> channel = 8
                            2452 -> channel = 9
                            2457 -> channel = 10
                            2462 -> channel = 11
                            2467 -> channel = 12
                            2472 -> channel = 13
                            2484 -> channel = 14
                            5745 -> channel = 149
                            5765 -> channel = 153
                            5785 -> channel = 157
                            5805 -> channel = 161
                            5825 -> channel = 165
                            else -> channel = -1
                        }
                        frequencyMode = WifiUtils.getFrequencyMode(scanResult)
                    }
                }
            }
            val details: MutableList<DetailsBean> = ArrayList()
            // Every quote is stripped here for the title, while the scan comparison above removes
            // only the outer pair.
            mBinding.textView.text = wifiInfo.ssid.replace("\"", "")
            details.add(
                DetailsBean(
                    getString(R.string.ip_address),
                    WifiUtils.intToIp(wifiInfo.ipAddress.toLong())
                )
            )
            details.add(
                DetailsBean(
                    getString(R.string.mac_address), wifiInfo.macAddress
                )
            )
            details.add(
                DetailsBean(
                    getString(R.string.channel), channel.toString()
                )
            )
            details.add(
                DetailsBean(
                    getString(R.string.signal_strength), "${wifiInfo.rssi}dbm/strong"
                )
            )
            details.add(
                DetailsBean(
                    getString(R.string.signal_frequency), "${wifiInfo.frequency}MHz"
                )
            )
            // The ranges are half-open, so 2401 to 2499 counts as 2.4GHz and 4901 to 5899 counts
            // as 5GHz; for example 5180 gives "5GHz" and 6000 gives "-".
            details.add(
                DetailsBean(
                    getString(R.string.frequency_band), if (wifiInfo.frequency in 2401 until 2500) {
                        "2.4GHz"
                    } else if (wifiInfo.frequency in 4901 until 5900) {
                        "5GHz"
                    } else {
                        "-"
                    }
                )
            )
            details.add(
                DetailsBean(
                    getString(R.string.frequency_mode), frequencyMode
                )
            )
            mBinding.recyclerView.bindingAdapter.models = details
            detailsInfoIsFinish = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reset to false in initView and set to true only after one of the two detail paths has bound
     * its list.
     */
    var detailsInfoIsFinish = false

    override fun initData() {
        try {
            // The choice of data source depends only on whether Wi-Fi is enabled, not on whether
            // it is connected.
            if (wifiManager.isWifiEnabled) {
                wifiDetails()
            } else {
                dataDetails()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    override fun initView() {
        try {
            mBinding.imageView.setOnClickListener {
                finish()
            }
            mBinding.recyclerView.linear().setup {
                addType<DetailsBean> { R.layout.item_details }
            }
            mBinding.adSlot.iv.load(R.mipmap.loading) {
                placeholder(R.mipmap.loading)
                error(R.mipmap.loading)
            }
            mBinding.adSlot.loadingLayout.visibility = View.VISIBLE
            // The callback only raises loadAdSuccess; the ad itself is shown later by showNext.
            AdManager.load("vpnInterAd", AdPlacement.interstitialAd, this) {
                loadAdSuccess = true
            }
            loadAdSuccess = false
            detailsInfoIsFinish = false
            if (downTime != null) {
                downTime!!.cancel()
            }
            downTime = DelayedJob(0, TimeUnit.SECONDS, 10)
            downTime!!.dispatch(this, Lifecycle.Event.ON_DESTROY)
            downTime!!.addListener { _, l ->
                if (l in 2L until 7L && detailsInfoIsFinish && loadAdSuccess) {
                    if (downTime != null) {
                        downTime!!.cancel()
                    }
                    showNext()
                }
            }
            // This callback calls showNext without checking either flag.
            downTime!!.callbacks.add { _: DelayedJob, _: Long ->
                showNext()
            }
            downTime!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The key loadCount is read with -1 as its default, and only a stored value of exactly 1
        // selects the "First" event name.
        val eventName = if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
            "Normals_Click_Wifi_times_First"
        } else {
            "Normals_Click_Wifi_times"
        }
        val analytics = AnalyticsHolder.analytics
        // Reuses a cached analytics instance; on first use it creates one and stores it in
        // AnalyticsHolder so later screens skip the lookup.
        if (analytics != null) {
            analytics.logEvent(eventName, null)
        } else {
            val instance = FirebaseAnalytics.getInstance(this)
            AnalyticsHolder.analytics = instance
            instance?.logEvent(eventName, null)
        }
    }

    override fun getViewBinding() = FrameAdListBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        // While the loading overlay is visible the back press is dropped, so the user cannot leave
        // before the ad step hides it.
        if (mBinding.adSlot.loadingLayout.visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }

    companion object {
        /** Back click of the Java listener set (DetailsClickListener). */
        @JvmStatic
        fun closeOnClick(activity: DetailsActivity, v: View) = activity.finish()
    }
}
