/*
 * Runs a download, upload and latency test, saves each run as a history record, and then shows
 * ads. startSpeed resets the three completion flags, loads an interstitial, creates a new
 * HistoryBean stamped with the current time and network name, and shows the loading layer. It then
 * starts a DelayedJob and, on an IO coroutine, the speed sockets and the ping. Each speed listener
 * stores its rate in historyBean, sets its flag and calls saveOrUpdate. Through the timer,
 * showAdStop shows the interstitial, and its follow-up showNativeAd hides the loading layer.
 */
package com.zennora.smartwifi.wifi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

import ads.AdManager

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.View

import androidx.activity.SpeedFormatter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import coil.request.ImageRequest

import base.BaseActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.normalspeed.vpnbooster.R
import com.zennora.smart_wifi.bean.HistoryBean

import analytics.AnalyticsHolder
import common.PingUtil

import adconfig.AdPlacement

import app.history.HistoryDatabase

import databinding.ActivitySpeedBinding

import java.math.RoundingMode
import java.net.URI
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.coroutines.launch

import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError

import utils.NetworkUtils

import prefs.AppPrefs

import coil.Coil

import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.SpeedTestReport

import app.vpn.DelayedJob

import app.service.ClickGuard

class SpeedActivity : BaseActivity<ActivitySpeedBinding>() {
    /**
     * Set by the download listener at 100% progress or on completion and reset by startSpeed; the
     * timer listener needs it, with upSpeedIsFinish and loadAdSuccess, before it ends a run early.
     */
    private var downSpeedIsFinish = false
    private var upSpeedIsFinish = false
    private var loadAdSuccess = false
    /** The speed-test server (the "speed.test.baseUrl" setting), ending in "/". */
    private val speedServer = System.getProperty("speed.test.baseUrl", "http://127.0.0.1:8080/")
    /**
     * Taken once when the activity is constructed, from the lazily built database, and used by
     * every save.
     */
    private var dao = HistoryDatabase.databaseLazy.value.historyDao()
    /**
     * Timer of the current run, kept so that a restart can cancel the old one and the timer's own
     * listener can cancel it.
     */
    var downTime: DelayedJob? = null
    private val wifiManager: WifiManager by lazy {
        applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
    }
    /**
     * Record of the current run; listeners read this field when they fire, and startSpeed replaces
     * it for each run.
     */
    var historyBean = HistoryBean()

    /** Saves run one at a time, so one save's look-up and insert never interleave with another's. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val saveDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Inserts or updates by the run's time key: for a run stamped T, the first save finds no row
     * and inserts, and each later save of that run finds T and updates the same row. The coroutine
     * reads historyBean when it runs, not when it is launched.
     */
    private fun saveOrUpdate() {
        lifecycleScope.launch(saveDispatcher) {
            historyBean?.run {
                if (dao.findByTime(time) != null) {
                    dao.update(this)
                } else {
                    dao.insert(this)
                }
            }
        }
    }


    /**
     * saveOrUpdate runs right after show is called and does not wait for the ad's lambda. Any
     * exception is only printed.
     */
    private fun showAdStop() {
        try {
            AdManager.show(
                "vpnInterAd", AdPlacement.interstitialAd, this
            ) {
                showNativeAd()
            }
            saveOrUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The two weights sum to 100; for example, littleOrLittle 30 gives 30 and 70. If randomIndex
     * returns 0, the native view gets type 2; any other index gives type 3.
     */
    private fun showNativeAd() {
        val adPlacements = arrayOf(AdPlacement.littleOrLittle, 100 - AdPlacement.littleOrLittle)

        val adPlacement = AdPlacement.randomIndex(adPlacements.asList())
        val type = if (adPlacement == 0) {
            2
        } else {
            3
        }
        mBinding.nativeView.showNativeAd(
            "ca-app-pub-0000000000000000/0000000000", AdPlacement.nativeAd, type
        )
        // The native view observes the activity lifecycle from here on.
        lifecycle.addObserver(mBinding.nativeView)
        // Hiding this layer lets onBackPressed go back again.
        mBinding.loading.loadingLayout.visibility = View.GONE

    }


    /**
     * Uses one socket to download and a second to upload, both started in this call; onError is
     * empty, so a failed leg never sets its flag.
     */
    private fun speedNet() {
        try {
            SpeedTestSocket().run {
                addSpeedTestListener(object : ISpeedTestListener {
                    override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                    }

                    override fun onProgress(percent: Float, report: SpeedTestReport) {
                        // Only the last progress report counts: 99.7 truncates to 99 and is
                        // skipped.
                        if (percent.toInt() == 100) {
                            // The rate is in octets per second, and toLong drops its fraction.
                            report.transferRateOctet?.let { speed ->
                                SpeedFormatter.splitSpeed(speed.toLong()).run {
                                    historyBean.downSpeed = speed.toLong()
                                    saveOrUpdate()
                                    downSpeedIsFinish = true
                                    // View updates are posted to the UI thread from the listener.
                                    runOnUiThread {
                                        mBinding.tvDownSize.text = this[0]
                                        mBinding.tvDownUnit.text = this[1]
                                    }
                                }

                            }
                        }
                    }

                    // Repeats the store, save and display, so the rate is recorded whether the
                    // 100% progress report or the completion report arrives.
                    override fun onCompletion(report: SpeedTestReport) {
                        report.transferRateOctet?.let { speed ->
                            historyBean.downSpeed = speed.toLong()
                            saveOrUpdate()
                            SpeedFormatter.splitSpeed(speed.toLong()).run {
                                downSpeedIsFinish = true
                                runOnUiThread {
                                    mBinding.tvDownSize.text = this[0]
                                    mBinding.tvDownUnit.text = this[1]
                                }
                            }
                        }
                    }
                })
                startDownload(speedServer + "speed/download")
            }
            SpeedTestSocket().run {
                addSpeedTestListener(object : ISpeedTestListener {
                    override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                    }

                    override fun onProgress(percent: Float, report: SpeedTestReport) {
                        if (percent.toInt() == 100) {
                            report.transferRateOctet?.let { speed ->
                                SpeedFormatter.splitSpeed(speed.toLong()).run {
                                    saveOrUpdate()
                                    historyBean.upSpeed = speed.toLong()
                                    upSpeedIsFinish = true
                                    runOnUiThread {
                                        mBinding.tvUpSize.text = this[0]
                                        mBinding.tvUpUnit.text = this[1]
                                    }
                                }

                            }
                        }
                    }

                    override fun onCompletion(report: SpeedTestReport) {
                        report.transferRateOctet?.let { speed ->

                            SpeedFormatter.splitSpeed(speed.toLong()).run {
                                historyBean.upSpeed = speed.toLong()
                                saveOrUpdate()
                                upSpeedIsFinish = true
                                runOnUiThread {
                                    mBinding.tvUpSize.text = this[0]
                                    mBinding.tvUpUnit.text = this[1]
                                }
                            }
                        }
                    }
                })
                startUpload(speedServer + "speed/upload", 1_000_000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sets the back button, loads the loading image through Coil with the same resource as
     * placeholder and error, and makes the again button start a new run.
     */
    override fun initView() {

        mBinding.back.setOnClickListener(::onBackClick)

        try {
            mBinding.loading.run {
                val imageLoader = Coil.imageLoader(iv.context)
                val request = ImageRequest.Builder(iv.context)
                request.data(R.mipmap.loading)
                request.target(iv)
                request.placeholder(R.mipmap.loading)
                request.error(R.mipmap.loading)
                imageLoader.enqueue(request.build())
            }
            mBinding.again.setOnClickListener(::onStartClick)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun startSpeed() {
        try {
            // All three flags must be false again before the new run's timer can read them.
            loadAdSuccess = false
            downSpeedIsFinish = false
            upSpeedIsFinish = false
            AdManager.load(
                "vpnInterAd", AdPlacement.interstitialAd, this
            ) {
                onAdLoaded()
            }
            // The new time is the key that saveOrUpdate matches on for this run.
            historyBean = HistoryBean()
            historyBean.time = System.currentTimeMillis()
            if (wifiManager.isWifiEnabled) {
                // Wi-Fi已开启
                historyBean?.let {
                    it.type = 1
                    val info: WifiInfo = wifiManager.connectionInfo
                    // Strips quotes from the SSID: "\"Home\"" becomes Home.
                    it.wifiName = info.ssid.replace("\"", "")
                }
            } else {
                // Wi-Fi未开启
                historyBean?.let {
                    it.type = 0

                    it.wifiName = NetworkUtils.getNetworkName(this)
                }
            }
            historyBean?.upSpeed = 0
            historyBean?.downSpeed = 0
            // While this is visible, onBackPressed ignores the back key.
            mBinding.loading.loadingLayout.visibility = View.VISIBLE
            // Cancels the previous run's timer so that a restart never leaves two timers calling
            // showAdStop.
            downTime?.cancel()
            val timer = DelayedJob(0, TimeUnit.SECONDS, 10).apply {
                dispatch(this@SpeedActivity, Lifecycle.Event.ON_DESTROY)
                // Ends the run early only on a tick from 2 to 6 with all three flags set: it
                // cancels the timer first, then shows the ad. A tick of 1 or 7 does nothing, even
                // when everything has finished.
                addListener { _, t ->
                    if (t in 2L..<7L && downSpeedIsFinish && upSpeedIsFinish && loadAdSuccess) {
                        this@SpeedActivity.downTime?.cancel()
                        showAdStop()
                    }
                }
                callbacks.add { _, _ ->
                    showAdStop()
                }
            }
            downTime = timer
            timer.start()
            // The sockets and pings are started off the main thread, and each result is posted
            // back with runOnUiThread.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    speedNet()
                    val averageTripTime = PingUtil.averageRtt("https://www.google.com/")

                    // Half the average RTT, floored to two decimals: 12.3456 shows as 12.34. A
                    // non-positive result shows "-".
                    if (averageTripTime > 0) {
                        val time = averageTripTime / 2
                        val f = DecimalFormat("#.##")
                        f.roundingMode = RoundingMode.FLOOR
                        runOnUiThread {
                            mBinding.delay.text = f.format(time)
                        }
                    } else {
                        runOnUiThread {
                            mBinding.delay.text = "-"
                        }
                    }
                    // This shows the full average, not halved.
                    runOnUiThread { mBinding.shake.text = "$averageTripTime" }


                    var hostnameFromUrl: String? = "https://myspace.com/"


                    try {
                        val uri: URI = URI.create("https://myspace.com/")
                        val temp = uri.host
                        // Without a host, an address that is a bare IP is pinged as it is
                        if (temp == null && Pattern.matches(
                                "((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))",
                                "https://myspace.com/"
                            )
                        ) {

                        } else {
                            hostnameFromUrl = temp
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hostnameFromUrl = null
                    }

                    // Parses the ping output: from "4 received, 0% packet loss", received becomes
                    // "received, 0% packet loss", and characters 9 up to "packet" give " 0% ". If
                    // "received," is missing, indexOf returns -1, the substring call throws, and c
                    // becomes null.
                    val c: String? = hostnameFromUrl?.run {
                        val result = PingUtil.readResult(PingUtil.ping(this))

                        result?.run {
                            try {
                                val received = substring(indexOf("received,"))
                                received.substring(9, received.indexOf("packet"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                    }
                    // " 0% " becomes " 0 "; a null c shows "-".
                    val loss = c?.replace("%", "")
                    runOnUiThread {
                        mBinding.loss.text = loss ?: "-"
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Uses the first-test event name only when the stored loadCount is 1.
        val time: String =
            if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1
            ) "Normals_Click_Test_First" else "Normals_Click_Test"
        // Logs through the cached analytics instance. If none is cached, it gets one, stores it in
        // AnalyticsHolder, and then logs.
        AnalyticsHolder.analytics?.logEvent(time, null) ?: FirebaseAnalytics.getInstance(this).run {
            this.also {
                AnalyticsHolder.analytics = it
            }
        }?.logEvent(time, null)
    }


    /**
     * Inflates with no parent and binds the resulting view.
     */
    override fun getViewBinding(): ActivitySpeedBinding =
        ActivitySpeedBinding.bind(layoutInflater.inflate(R.layout.activity_speed, null, false))


    override fun initData() {
        startSpeed()
    }


    override fun onBackPressed() {
        // Back is ignored while a test's loading layer is shown.
        if (mBinding.loading.loadingLayout.visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }


    private fun onBackClick(v: View) {
        finish()
    }


    private fun onStartClick(v: View) {
        // Ignores a second click within 500 ms
        val now = System.currentTimeMillis()
        // The last click time is shared through ClickGuard, so a click elsewhere within 500 ms also
        // blocks this one.
        val isFastClick = now - ClickGuard.lastClickTime < 500L
        ClickGuard.lastClickTime = now
        if (isFastClick) {
            return
        }
        startSpeed()
    }


    private fun onAdLoaded() {
        // Read by the timer listener as one of the three conditions for ending a run early.
        loadAdSuccess = true
    }



    companion object {
        /** The back button, through its click dispatcher. */
        @JvmStatic
        fun onBackClick(activity: SpeedActivity, v: View) = activity.onBackClick(v)
    }
}
