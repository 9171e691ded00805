/*
 * Drives a VPN connect and disconnect screen on top of a bound VpnStateService. It binds the
 * service in initView, asks for VPN permission, fetches server details through VpnModel and then
 * starts the tunnel after a short delay. Service state changes arrive through the listener in
 * vpnStateChange, which maps each state to a view callback, a result report, a log upload and, on
 * an error, a retry on another cached server. Three CountTimer instances pace the flow: one holds
 * the connecting or disconnecting view, one enforces a 15 second link timeout and one delays the
 * actual connect call. Flags shared between the timers and the listener (timeOut, serverError,
 * vpnLinkError, isCancelLinkOrDis, isNext) decide which outcome gets reported, while subclasses
 * supply views, popups and ads through the abstract hooks.
 */
package org.strongswan.android

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import analytics.AnalyticsHolder as FirebaseAnalyticsUtil
import app.vpn.ConnectState
import app.vpn.DelayedJob as CountTimer
import app.vpn.bindTo
import app.vpn.finishListeners
import app.vpn.subscribe
import app.vpn.LinkType
import app.vpn.LoadState as LogResult
import com.normalspeed.vpnbooster.R
import app.vpn.VpnGlobals
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.zennora.smart_base.net.launchAndCollect
import com.zennora.smart_base.net.launchWithNoData
import com.zennora.smart_base.net.setOnFailed
import vpn.VpnStatusHolder as VpnStatus
import app.vpn.model.VpnModel
import base.BaseApplication
import base.BaseActivity
import prefs.AppPrefs
import androidx.viewbinding.ViewBinding
import java.util.concurrent.TimeUnit
import org.strongswan.android.bean.VpnErrorBean
import org.strongswan.android.bean.VpnInfo
import org.strongswan.android.bean.VpnServerInfo
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.logic.VpnStateService.ErrorState
import org.strongswan.android.logic.VpnStateService.LocalBinder
import org.strongswan.android.logic.VpnStateService.State
import org.strongswan.android.logic.VpnStateService.VpnStateListener

abstract class BaseVpnActivity<T : ViewBinding> : BaseActivity<T>() {
    val vpnModel: VpnModel by viewModels()
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; every use goes
     * through a safe call, so calls made before binding completes do nothing.
     */
    var mStateService: VpnStateService? = null
    lateinit var vpnStateChangeListener: VpnStateListener
    private lateinit var vpnConnectService: ServiceConnection
    private var permissionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * True while the connecting or disconnecting view is up; cancelLinkOrDisPop only resets the
     * view and disconnects when it is set.
     */
    var currentIsConnecting = false
    private var currentServerName = ""
    /**
     * When false, the next DISABLED update that is not reported as a result skips showDefaultView;
     * that same update sets it back to true.
     */
    var isNeedShowDefault = true
    var downTimeFinish = false
    /**
     * Wall-clock start of the current connect request, used by toConn to pad the connecting view
     * to about three seconds; uploadLog resets it to 0, and vpnStateChange checks it before
     * reporting a connect error.
     */
    private var startLinkTime = 0L
    /**
     * Set when the link timer gives up. It blocks the delayed connect and the failover, and it
     * makes the following DISABLED state report ERROR instead of a normal disconnect.
     */
    private var timeOut = false
    /**
     * Set before this class disconnects on its own after an error, so the DISABLED state that
     * follows is not reported as a user disconnect; cleared on every error-free DISABLED update.
     */
    private var vpnLinkError = false
    /**
     * Set when fetching server info fails; the link timer turns it into an ERROR result when it
     * finishes.
     */
    private var serverError = false
    private var connectToVpn: CountTimer? = null
    private var linkTimer: CountTimer? = null
    private var connViewTime: CountTimer? = null
    /**
     * Toggle used by linkResult so that only one of two paired result calls gets through; the
     * vpnStateChange parameter of the same name shadows it, hence the explicit this.isNext there.
     */
    private var isNext = false
    /**
     * Set when the user cancels the popup and cleared each time a new popup is shown; while set,
     * the delayed connect, the timeout handling and the disconnect result are skipped.
     */
    private var isCancelLinkOrDis = false
    var popConnDis: BasePopupView? = null
    /**
     * Values from the last successful server-info fetch, reused when vpnStateChange builds a
     * VpnInfo for another server.
     */
    private var currentUserName = ""
    private var currentPassword = ""
    private var currentKey = ""

    @Override
    override fun initView() {
        // On RESULT_OK the event name gets the _First suffix when the loadCount pref equals 1,
        // then server info is fetched and connected. On refusal the connecting view runs for 7
        // seconds and then reports ERROR.
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    FirebaseAnalyticsUtil.logLinkEvent(
                        this,
                        if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) "start_connect_First" else "start_connect"
                    )
                    getVpnInfo(isConnect = true)
                } else {
                    connViewShowTime(1, 7L)
                }
            }
        // Every service callback counts as a real transition (true), unlike the refresh-only calls
        // made after binding and in onRestart.
        vpnStateChangeListener = VpnStateListener { vpnStateChange(true) }
        vpnConnectService = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // registerListener runs before the null check; if the binder yields a null
                // service, the safe call does nothing and the method returns.
                mStateService = (service as LocalBinder).service
                mStateService?.registerListener(vpnStateChangeListener)
                if (mStateService == null) return
                vpnStateChange(false)
                // When no tunnel is up and no vpnId is stored (the pref defaults to 0), server
                // info is fetched without connecting, so the server views can be filled.
                if (mStateService?.state != State.CONNECTED && AppPrefs.Holder.instance.getInt(
                        0,
                        "vpnId"
                    ) == 0
                ) {
                    getVpnInfo(isConnect = false)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                mStateService = null
            }
        }
        val intent = Intent(this, VpnStateService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; onDestroy unbinds it.
        bindService(intent, vpnConnectService, BIND_AUTO_CREATE)
    }

    abstract fun loadDisAd()
    abstract fun loadLinkAd()
    abstract fun showPopLinkOrDis(isLink: Boolean, runnable: Runnable)
    abstract fun nextStep(state: ConnectState)
    abstract fun showAd(state: ConnectState, runnable: Runnable)
    abstract fun updateServerInfo()
    abstract fun showSuccessView()
    abstract fun showErrorView()
    abstract fun showDefaultView()
    abstract fun showDisconnectingView()
    abstract fun showConningView()

    /**
     * VpnService.prepare returns an Intent only while the user has not yet granted VPN permission;
     * a null result means the app is already allowed, so the flow goes straight to fetching server
     * info.
     */
    fun linkToVpn() {
        try {
            val intent = VpnService.prepare(this)
            if (intent != null) {
                permissionLauncher?.launch(intent)
            } else {
                FirebaseAnalyticsUtil.logLinkEvent(
                    this,
                    if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) "start_connect_First" else "start_connect"
                )
                getVpnInfo(isConnect = true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The default vpnId comes from prefs. With isConnect false the response only updates the
     * displayed server, and with startRequest false the connecting UI, timers and vpnUsed flag are
     * skipped.
     */
    fun getVpnInfo(
        vpnId: Int = AppPrefs.Holder.instance.getInt(0, "vpnId"),
        isConnect: Boolean = true,
        startRequest: Boolean = true
    ) {
        VpnGlobals.selectedServerId = vpnId.toString()
        // Starts each attempt with a fresh VpnErrorBean, which vpnStateChange fills and uploads
        // when the tunnel reports an error.
        VpnGlobals.lastError = VpnErrorBean()
        if (isConnect && startRequest) {
            // commit writes synchronously, so the vpnUsed flag is stored before the request
            // starts.
            val editor = AppPrefs.Holder.instance.preferences().edit()
            editor.putBoolean("vpnUsed", true)
            editor.commit()
            startRequestVpnInfo()
        }
        launchAndCollect({
            vpnModel.getVpnInfo(vpnId)
        }) {
            setOnSuccess { data ->
                // Kept for a failover to another server after this one fails.
                currentUserName = data.b04
                currentPassword = data.b05
                currentKey = data.b07
                toConn(data, isConnect)
            }
            // A failed response only counts for a connect, while an error always flags the server
            // failure; either way the link timer reports it when it finishes.
            setOnFailed {
                if (isConnect) {
                    serverError = true
                }
            }
            setOnError {
                serverError = true
            }
        }
    }

    /**
     * Resets the per-attempt flags and start time, starts the 15 second timeout and shows the
     * connecting view, popup and link ad before the network request begins.
     */
    private fun startRequestVpnInfo() {
        try {
            serverError = false
            timeOut = false
            startLinkTime = System.currentTimeMillis()
            linkTimeOut()
            currentIsConnecting = true
            showConningView()
            showConnOrDisPop(true)
            loadLinkAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isConn 1 means a connect view and 2 a disconnect view, each shown for time seconds. A
     * connect then reports ERROR (for example 7 s after a refused permission), while a disconnect
     * (5 s from connToVpnServer) asks the service to disconnect and waits for its DISABLED state.
     */
    private fun connViewShowTime(isConn: Int, time: Long) {
        try {
            currentIsConnecting = true
            if (isConn == 1) {
                showConningView()
                showConnOrDisPop(true)
                loadLinkAd()
            } else {
                showDisconnectingView()
                showConnOrDisPop(false)
                loadDisAd()
            }
            try {
                // Cancels any earlier view timer so its finish listener does not also fire; bindTo
                // ties the new timer to ON_DESTROY.
                connViewTime?.cancel()
                connViewTime = CountTimer(
                    0L, TimeUnit.SECONDS, time
                ).bindTo(this, Lifecycle.Event.ON_DESTROY)
                connViewTime?.subscribe {
                    //当前时间
                }
                connViewTime?.finishListeners?.add {
                    currentIsConnecting = false
                    if (isConn == 1) {
                        // Clearing isNext makes linkResult report instead of treating this as the
                        // second call of a pair.
                        isNext = false
                        linkResult(ConnectState.ERROR)
                    } else if (isConn == 2) {
                        mStateService?.disconnect()
                    }
                }
                connViewTime?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The popup's cancel callback goes to cancelLinkOrDisPop; the cancel flag is cleared first so
     * each new attempt starts uncancelled.
     */
    private fun showConnOrDisPop(isLinkOrDis: Boolean) {
        try {
            isCancelLinkOrDis = false
            popConnDis?.dismiss()
            showPopLinkOrDis(isLinkOrDis) {
                cancelLinkOrDisPop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the view timer and any pending connect; only while the view is still in progress does
     * it reset to default and disconnect the service.
     */
    private fun cancelLinkOrDisPop() {
        isCancelLinkOrDis = true
        connViewTime?.cancel()
        connectToVpn?.cancel()
        popConnDis?.dismiss()
        if (currentIsConnecting) {
            showDefaultView()
            currentIsConnecting = false
            mStateService?.disconnect()
        }
    }

    /**
     * When the 15000 ms timer finishes, a server-info failure reports ERROR. Otherwise, if the
     * service is still CONNECTING without error, a toast shows and, unless the user cancelled, the
     * tunnel is disconnected with timeOut set, so the resulting DISABLED state reports ERROR.
     */
    private fun linkTimeOut() {
        try {
            linkTimer?.cancel()
            downTimeFinish = false
            linkTimer = CountTimer(
                0L, TimeUnit.MILLISECONDS, 15000
            ).bindTo(this, Lifecycle.Event.ON_DESTROY)
            linkTimer?.finishListeners?.add {
                if (serverError) {
                    timeOut = true
                    isNext = false
                    linkResult(ConnectState.ERROR)
                } else {
                    if (mStateService?.state == State.CONNECTING && mStateService?.errorState == ErrorState.NO_ERROR) {
                        val string = getString(R.string.time_out)
                        Toast.makeText(BaseApplication.getContext(), string, Toast.LENGTH_SHORT).show()
                        if (!isCancelLinkOrDis) {
                            timeOut = true
                            mStateService?.disconnect()
                            FirebaseAnalyticsUtil.logLinkEvent(
                                this@BaseVpnActivity,
                                if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) "connect_timeout_First" else "connect_timeout"
                            )
                            uploadLog(
                                VpnGlobals.selectedServerId,
                                LinkType.MANUAL_LINK,
                                LogResult.ERROR,
                                getString(R.string.time_out_link)
                            )
                        }
                    }
                }
            }
            linkTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toConn(info: VpnInfo, isLinkOrDis: Boolean) {
        // An empty b05 aborts with a toast before any server info is saved or the views are
        // updated.
        if (info.b05.isEmpty()) {
            Toast.makeText(this, "Sorry! No nodes available!", Toast.LENGTH_SHORT).show()
            return
        }
        currentServerName = info.b03
        val extras = Bundle()
        extras.putSerializable("profile", info.clone())
        extras.putInt("b01", info.b01.toInt())
        VpnGlobals.selectedServerId = info.b01
        VpnStatus.saveCurrentVpnInfo(
            info.b02,
            info.flag,
            info.b01,
        )
        updateServerInfo()
        // isLinkOrDis false means the fetch was only for display, and a timed-out attempt must not
        // connect late.
        if (!isLinkOrDis || timeOut) {
            //点击连接下一步不进行连接
            //超时连接下一步不进行连接
        } else {
            // Pads the connecting view to about three seconds: a request that took 1 s waits 3 - 1
            // = 2 s, and one that took 5 s waits 1 s. Integer division turns 2.9 s into 2, giving
            // a 1 s wait.
            val usedTime = (System.currentTimeMillis() - startLinkTime) / 1000L
            if (!isCancelLinkOrDis) {
                needToConnect(
                    if (usedTime < 3) 3 - usedTime else 1,
                    extras
                )
            }
        }
    }

    /**
     * Cancels a pending connect before scheduling a new one. The listener checks timeOut again
     * because the link timer may finish during the wait; connect then gets the bundle built in
     * toConn.
     */
    private fun needToConnect(time: Long, extras: Bundle) {
        try {
            connectToVpn?.cancel()
            connectToVpn = CountTimer(
                0L, TimeUnit.SECONDS, time
            ).bindTo(this, Lifecycle.Event.ON_DESTROY)
            connectToVpn?.subscribe {
                //当前时间
            }
            connectToVpn?.finishListeners?.add {
                if (!timeOut) {
                    mStateService?.connect(extras, true)
                }
            }
            connectToVpn?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A live tunnel is disconnected after a 5 second disconnecting view; any other state starts a
     * connect.
     */
    fun connToVpnServer() {
        if (mStateService?.state == State.CONNECTED) {
            connViewShowTime(2, 5)
        } else {
            linkToVpn()
        }
    }

    /**
     * Dismisses the popup, then maps the outcome to a view; ERROR is the only case that sets
     * VpnStatus.isActive to false.
     */
    private fun nextToView(state: ConnectState) {
        try {
            popConnDis?.dismiss()
            when (state) {
                ConnectState.SUCCESS -> {
                    VpnStatus.isActive = true
                    showSuccessView()
                }

                ConnectState.ERROR -> {
                    VpnStatus.isActive = false
                    showErrorView()
                }

                ConnectState.DIS_SUCCESS -> {
                    VpnStatus.isActive = true
                    showDefaultView()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the cached list that the failover in vpnStateChange reads; called on every
     * onResume and when the failover finds no list.
     */
    private fun getServers() {
        launchAndCollect({ vpnModel.getServers() }) {
            setOnSuccess { data ->
                try {
                    VpnGlobals.serverListLiveData.value = data
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * isNext true means a real transition from the service listener, false a refresh after binding
     * or restart. Without an error, DISABLED, CONNECTED and the in-between states each update the
     * view and VpnStatus flags; with an error, a real transition logs it, marks the server failed
     * and tries another one.
     */
    fun vpnStateChange(isNext: Boolean) {
        try {
            if (mStateService?.errorState == ErrorState.NO_ERROR) {
                when (mStateService?.state) {
                    State.DISABLED -> {
                        VpnStatus.isBusy = false
                        // A real disconnect the user did not cancel is reported as ERROR if the
                        // link timer forced it, as nothing if this class forced it after an error,
                        // and as DIS_SUCCESS with a log and event otherwise.
                        if (isNext && !isCancelLinkOrDis) {
                            this.isNext = false
                            if (timeOut) {
                                linkResult(ConnectState.ERROR)
                                timeOut = false
                            } else {
                                if (!vpnLinkError) {
                                    //正常断开，需要弹窗
                                    linkResult(ConnectState.DIS_SUCCESS)
                                    uploadLog(
                                        VpnGlobals.selectedServerId,
                                        LinkType.MANUAL_DIS,
                                        LogResult.NONE,
                                        ""
                                    )
                                    FirebaseAnalyticsUtil.logLinkEvent(
                                        this,
                                        if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) "disconnect_success_First" else "disconnect_success"
                                    )
                                }
                            }
                        } else {
                            if (isNeedShowDefault) {
                                //正常断开，不需要弹窗
                                showDefaultView()
                            }
                            isNeedShowDefault = true
                        }
                        vpnLinkError = false
                        currentIsConnecting = false
                        VpnStatus.isConnecting = false
                    }

                    State.CONNECTED -> {
                        VpnStatus.connectTime.set(System.currentTimeMillis())
                        VpnStatus.isBusy = true
                        val id = VpnGlobals.selectedServerId.toInt()
                        // A successful connect removes the server from failedIds, so a later
                        // failover can pick it again.
                        VpnStatus.failedIds.remove(id)
                        // Reported only for a real transition that did not time out; otherwise the
                        // view just shows success.
                        if (isNext && !timeOut) {
                            this.isNext = false
                            linkResult(ConnectState.SUCCESS)
                            FirebaseAnalyticsUtil.logLinkEvent(
                                this,
                                if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) "connect_success_First" else "connect_success"
                            )
                            uploadLog(
                                VpnGlobals.selectedServerId,
                                LinkType.MANUAL_LINK,
                                LogResult.SUCCESS,
                                ""
                            )
                        } else {
                            //服务器连接成功，自动更新
                            showSuccessView()
                        }
                        currentIsConnecting = false
                        VpnStatus.isConnecting = false
                    }

                    else -> {
                        VpnStatus.isBusy = false
                        // Here isNext is the parameter, so a real transition leaves the current
                        // view alone.
                        if (!isNext) {
                            showConningView()
                        }
                        currentIsConnecting = true
                        VpnStatus.isConnecting = true
                    }
                }
            } else {
                if (isNext) {
                    // The errorState enum name becomes the response text, falling back to a string
                    // resource when it is absent.
                    var errorMsg = mStateService?.errorState?.name
                    if (errorMsg.isNullOrEmpty()) {
                        errorMsg = getString(R.string.time_error)
                    }
                    VpnGlobals.lastError.response = errorMsg
                    uploadLog(
                        VpnGlobals.selectedServerId,
                        LinkType.MANUAL_LINK,
                        LogResult.ERROR,
                        Gson().toJson(VpnGlobals.lastError)
                    )
                    val id = VpnGlobals.selectedServerId.toInt()
                    VpnStatus.failedIds.add(id)
                    var info: VpnServerInfo? = null
                    // Picks the first cached server whose b01 is not in failedIds and whose type
                    // is not 1. With no cached list, getServers starts a refresh and this attempt
                    // gets no candidate.
                    val list = VpnGlobals.serverListLiveData.value
                    if (list != null) {
                        info = list
                            .filter { !VpnStatus.failedIds.contains(it.b01) }
                            .filter { (it.type != 1) }
                            .take(1)
                            .firstOrNull()
                    } else {
                        getServers()
                    }
                    // Credentials from the last fetch are reused with the new server's fields.
                    // vpnLinkError is set so the DISABLED state caused by this disconnect is not
                    // reported as a user disconnect, then toConn schedules the new connect.
                    if (!timeOut && info != null) {
                        val vpnBean = VpnInfo()
                        vpnBean.b01 = info.b01.toString()
                        vpnBean.b02 = info.b02
                        vpnBean.b03 = info.ipAddr
                        vpnBean.b04 = currentUserName
                        vpnBean.b05 = currentPassword
                        vpnBean.b07 = currentKey
                        vpnBean.countryCode = info.countryCode
                        vpnBean.flag = info.b04
                        vpnLinkError = true
                        mStateService?.disconnect()
                        toConn(vpnBean, true)
                    } else {
                        currentIsConnecting = false
                        VpnStatus.isConnecting = false
                        VpnStatus.isBusy = false
                        // With no candidate, an attempt still CONNECTING reports ERROR only while
                        // startLinkTime is non-zero; uploadLog sets it back to 0 once its model
                        // call returns.
                        if (mStateService?.state == State.CONNECTING) {
                            if (startLinkTime != 0L) {
                                this.isNext = false
                                linkResult(ConnectState.ERROR)
                                vpnLinkError = true
                                mStateService?.disconnect()
                                FirebaseAnalyticsUtil.logLinkEvent(
                                    this,
                                    if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) "connect_error_First" else "connect_error"
                                )
                            }
                        } else {
                            //服务器连接失败，自动更新
                            showErrorView()
                        }
                    }
                } else {
                    showErrorView()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showDefaultView()
        }
    }

    /**
     * The listener is attached here and removed in onStop, so state changes are handled only while
     * the activity is started; onRestart then re-syncs the view.
     */
    override fun onStart() {
        super.onStart()
        mStateService?.registerListener(vpnStateChangeListener)
    }

    override fun onStop() {
        mStateService?.unregisterListener(vpnStateChangeListener)
        super.onStop()
    }

    /**
     * Re-syncs only when VpnStatus.isActive is true; passing false refreshes views without
     * reporting a result.
     */
    override fun onRestart() {
        super.onRestart()
        if (VpnStatus.isActive) {
            if (mStateService != null && mStateService?.state != null) {
                vpnStateChange(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateServerInfo()
        getServers()
    }

    /**
     * The service is unbound but not told to disconnect, so a running tunnel stays up;
     * isInitialized guards against initView never having run.
     */
    override fun onDestroy() {
        //当前连接VPN时 不停止vpn
        if (::vpnConnectService.isInitialized) unbindService(vpnConnectService)
        VpnStatus.isActive = true
        super.onDestroy()
    }

    /**
     * If isNext is already true, the call only clears it and returns; otherwise it sets isNext and
     * shows the ad, after which nextStep and nextToView run. For example, a first call with isNext
     * false is reported and leaves it true, and a second call is skipped and leaves it false.
     * Callers that must always report clear isNext first.
     */
    private fun linkResult(state: ConnectState) {
        if (isNext) {
            isNext = false
            return
        } else {
            isNext = true
        }
        try {
            currentIsConnecting = false
            try {
                showAd(state) {
                    nextStep(state)
                    nextToView(state)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showDefaultView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            currentIsConnecting = false
        }
    }

    /**
     * Fire-and-forget upload. startLinkTime is cleared after the model call, which stops
     * vpnStateChange from reporting a connect error for an attempt that has already been logged.
     */
    private fun uploadLog(vpnId: String, type: LinkType, result: LogResult, msg: String) {
        launchWithNoData {
            vpnModel.uploadLog(vpnId, type, result, msg)
            startLinkTime = 0
        }
    }
}
