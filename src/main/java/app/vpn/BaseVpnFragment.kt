/*
 * Runs a VPN connect and disconnect flow around a bound strongSwan VpnStateService. The service's
 * states reach handleVpnState, which updates the shared VpnStatusHolder flags, logs analytics
 * events and upload records, and either reports a result or retries on another server after an
 * error. Attempts begin in connectWithPermission or startVpn, which arm timers and launch
 * coroutine helpers, while connectToServer later hands a profile bundle to a reconnect timer.
 * Results go through awaitLinkResult, which polls the subclass's isConnected and isConnecting
 * before calling showPage. The many mutable flags are shared between these paths, the timers and
 * the callbacks.
 */
package app.vpn

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zennora.smart_base.net.launchAndCollect
import com.zennora.smart_base.net.launchWithNoData
import vpn.VpnStatusHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.strongswan.android.bean.VpnErrorBean
import org.strongswan.android.bean.VpnInfo
import org.strongswan.android.bean.VpnServerInfo
import org.strongswan.android.logic.VpnStateService
import app.base.BaseActivity
import androidx.viewbinding.ViewBinding
import app.vpn.model.VpnModel
import com.normalspeed.vpnbooster.R
import prefs.AppPrefs
import analytics.AnalyticsHolder

/**
 * Attempt state lives in mutable fields, so the listener, timers and coroutine callbacks that
 * receive this instance can read and change it.
 */
abstract class BaseVpnFragment<T : ViewBinding> : BaseActivity<T>() {
    /**
     * Start of the current timed connect, in epoch milliseconds. A value of 0 means no timed
     * attempt, which makes awaitLinkResult skip its polling; uploadLog sets it back to 0.
     */
    @JvmField
    var startTime: Long = 0L
    /**
     * While true, a DISABLED state is not treated as a connect result and connectToServer arms no
     * reconnect timer. refreshState clears it before reloading the profile.
     */
    @JvmField
    var pending: Boolean = false

    /**
     * Mirrors VpnStatusHolder.busyFlag. It is set at the start of an attempt and cleared when a
     * result page is shown or a delay timer finishes.
     */
    @JvmField
    var busy = false

    val viewModel: VpnModel by activityViewModels()

    lateinit var vpnStateChangeListener: VpnStateService.VpnStateListener
    @JvmField
    var vpnService: VpnStateService? = null
    lateinit var vpnConnectService: ServiceConnection

    var vpnPermissionLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Cleared at the start of each timed connect in startVpn.
     */
    @JvmField
    var retrying = false
    /**
     * Set before disconnects this code starts itself, so the DISABLED state that follows reports
     * no disconnect success. handleVpnState resets it after every DISABLED.
     */
    var userDisconnecting = false
    /**
     * Decides whether a DISABLED state outside a connect calls onError. It is set back to true
     * after each such state.
     */
    var initialized = true

    /**
     * The credentials and profile name are copied into the fallback VpnInfo when handleVpnState
     * retries on another server.
     */
    @JvmField
    var userName = ""
    @JvmField
    var password = ""
    @JvmField
    var profileName = ""

    /**
     * Timer armed by startVpn for each timed connect, finishing into TimeoutHandler. The old timer
     * is cancelled before a new one replaces it.
     */
    @JvmField
    var connectTimer: DelayedJob? = null
    /**
     * Marks the current attempt as cancelled. CONNECTED then goes to onConnectCancelled, DISABLED
     * shows the error page once and clears the flag, and no fallback or reconnect timer is
     * started.
     */
    @JvmField
    var cancelled = false
    /**
     * Timer from connectToServer whose finish passes the profile bundle to ReconnectHandler.
     */
    @JvmField
    var reconnectTimer: DelayedJob? = null
    /**
     * Toggle read by awaitLinkResult on the main thread: showPage runs only while it is false, and
     * the flag flips either way. Callers set it to false just before awaitLinkResult so that the
     * page shows.
     */
    @JvmField
    var pageLoading = false
    /**
     * The single polling coroutine from awaitLinkResult; each new call cancels the previous one.
     */
    var linkJob: Job? = null

    /**
     * Timer from scheduleConnect that ends the staged action after the given number of seconds.
     */
    @JvmField
    var finishTimer: DelayedJob? = null

    abstract fun refreshUi()

    abstract fun onConnectStart()


    /**
     * isConnect is false on the first pass after binding. With no error, CONNECTED records the
     * connect time and removes the server from the failed set, DISABLED reports a disconnect or an
     * error, and any other state counts as still connecting. An error during a connect marks the
     * server as failed and tries the next one. Any exception ends in onError.
     */
    fun handleVpnState(isConnect: Boolean) {
        try {
            val state = vpnService?.errorState
            if (state == VpnStateService.ErrorState.NO_ERROR) {
                var isConnecting = false
                when (vpnService?.state) {
                    VpnStateService.State.CONNECTED -> {
                        VpnStatusHolder.connectTimer.mark(System.currentTimeMillis())
                        VpnStatusHolder.isConnectedFlag = true
                        val id = VpnGlobals.selectedServerId

                        // selectedServerId is a String; toInt throws on a non-numeric value, and
                        // the outer catch turns that into onError.
                        val selectedId = id.toInt()
                        VpnStatusHolder.failedServerIds.remove(selectedId)
                        // Only an attempt that is not cancelled reports success; otherwise the
                        // subclass handles the cancel.
                        if (isConnect && !cancelled) {
                            pageLoading = false
                            awaitLinkResult(ConnectState.SUCCESS)

                            var eventName = "connect_success"
                            val context = requireContext()
                            // A loadCount of exactly 1 switches to the First variant of the event,
                            // so connect_success becomes connect_success_First.
                            if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
                                eventName = "connect_success_First"
                            }
                            // The cached analytics instance is reused. If none is cached yet, one
                            // is obtained from the context and stored for later events.
                            val analytics = AnalyticsHolder.analytics
                            if (analytics != null) {
                                analytics.logEvent(eventName, null)
                            } else {
                                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                                AnalyticsHolder.analytics = firebaseAnalytics
                                firebaseAnalytics?.logEvent(eventName, null)
                            }

                            uploadLog(VpnGlobals.selectedServerId, LinkType.MANUAL_LINK, LoadState.SUCCESS, "")
                        } else {
                            onConnectCancelled()
                        }
                    }
                    VpnStateService.State.DISABLED -> {
                        VpnStatusHolder.isConnectedFlag = false
                        // Because of pending, a DISABLED state that arrives while a profile reload
                        // is pending goes to the onError branch below.
                        if (isConnect && !pending) {
                            pageLoading = false
                            if (cancelled) {
                                awaitLinkResult(ConnectState.ERROR)
                                cancelled = false
                            } else if (!userDisconnecting) {
                                awaitLinkResult(ConnectState.DIS_SUCCESS)
                                uploadLog(VpnGlobals.selectedServerId, LinkType.MANUAL_DIS, LoadState.NONE, "")

                                var eventName = "disconnect_success"
                                val context = requireContext()
                                if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
                                    eventName = "disconnect_success_First"
                                }
                                val analytics = AnalyticsHolder.analytics
                                if (analytics != null) {
                                    analytics.logEvent(eventName, null)
                                } else {
                                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                                    AnalyticsHolder.analytics = firebaseAnalytics
                                    firebaseAnalytics?.logEvent(eventName, null)
                                }
                            }
                        } else {
                            // initialized starts as true and this branch sets it back to true, so
                            // onError runs unless other code has cleared the flag.
                            if (initialized) {
                                onError()
                            }
                            initialized = true
                        }
                        userDisconnecting = false
                    }
                    else -> {
                        // Any state other than CONNECTED or DISABLED counts as in progress.
                        // onConnectStart runs here only on non-connect passes, because timed
                        // attempts already call it in startVpn.
                        VpnStatusHolder.isConnectedFlag = false
                        if (!isConnect) {
                            onConnectStart()
                        }
                        isConnecting = true
                    }
                }
                // busy stays true only while the service is neither CONNECTED nor DISABLED.
                busy = isConnecting
                VpnStatusHolder.busyFlag = isConnecting
            } else {
                // On a connect, the error state's name is stored in lastError and uploaded as
                // JSON; the time_error string is used when the error state is null. A non-connect
                // pass only goes idle.
                if (isConnect) {
                    var stateLabel = getString(R.string.time_error)
                    val errorState = vpnService?.errorState
                    if (errorState != null) {
                        stateLabel = errorState.name
                    }
                    VpnGlobals.lastError.response = stateLabel
                    val id = VpnGlobals.selectedServerId
                    uploadLog(
                        id,
                        LinkType.MANUAL_LINK,
                        LoadState.ERROR,
                        Gson().toJson(VpnGlobals.lastError)
                    )

                    // The failed id is added before the search, so the current server is not
                    // picked again. For example, with failed set {3} and servers [3, 5 of type 1,
                    // 7], the search picks 7. Ids leave the set only on CONNECTED.
                    val selectedId = id.toInt()
                    VpnStatusHolder.failedServerIds.add(selectedId)
                    // Pick the first server that has not failed yet and is not of type 1
                    var candidate: VpnServerInfo? = null
                    val servers = VpnGlobals.serverListLiveData.value
                    if (servers != null) {
                        candidate = servers
                            .filter { it.b01 !in VpnStatusHolder.failedServerIds }
                            .filter { it.type != 1 }
                            .take(1)
                            .firstOrNull()
                    } else {
                        // With no list loaded, GetServersCoroutine is launched and candidate stays
                        // null, so the no-fallback branch below runs.
                        launchAndCollect(this, GetServersCoroutine(this), ResultBuilderInit.INSTANCE)
                    }
                    if (!cancelled && candidate != null) {
                        val targetServer = candidate
                        // The fallback profile takes its id, b02, address, country and flag from
                        // the server and reuses the stored credentials.
                        val fallbackVpn = VpnInfo()
                        fallbackVpn.b01 = targetServer.b01.toString()
                        fallbackVpn.b02 = targetServer.b02
                        fallbackVpn.b03 = targetServer.ipAddr
                        fallbackVpn.b04 = userName
                        fallbackVpn.b05 = password
                        fallbackVpn.b07 = profileName
                        fallbackVpn.countryCode = targetServer.countryCode
                        fallbackVpn.flag = targetServer.b04

                        // The failing session is stopped as a self-started disconnect, so its
                        // DISABLED state reports no success. connectToServer then arms a reconnect
                        // with a timeout.
                        userDisconnecting = true
                        vpnService?.disconnect()

                        connectToServer(fallbackVpn, true)
                    } else {
                        // No fallback: the busy and connected flags are cleared. If the service is
                        // still CONNECTING during a timed attempt (startTime not 0), the error
                        // page is shown and the session is stopped; otherwise the screen goes
                        // idle.
                        val isConnecting = false
                        busy = isConnecting
                        VpnStatusHolder.busyFlag = isConnecting
                        val isFailed = false
                        VpnStatusHolder.isConnectedFlag = isFailed
                        if (vpnService?.state == VpnStateService.State.CONNECTING) {
                            if (startTime != 0L) {
                                pageLoading = false
                                awaitLinkResult(ConnectState.ERROR)
                                userDisconnecting = true
                                vpnService?.disconnect()

                                var eventName = "connect_error"
                                val context = requireContext()
                                if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
                                    eventName = "connect_error_First"
                                }
                                val analytics = AnalyticsHolder.analytics
                                if (analytics != null) {
                                    analytics.logEvent(eventName, null)
                                } else {
                                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                                    AnalyticsHolder.analytics = firebaseAnalytics
                                    firebaseAnalytics?.logEvent(eventName, null)
                                }
                            }
                        } else {
                            onIdle()
                        }
                    }
                } else {
                    onIdle()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }

    fun refreshState(isConnect: Boolean) {
        try {
            pending = false
            // The subclass reloads the profile and receives a StopVpnRunnable built on this
            // instance as its callback.
            reloadProfile(isConnect, StopVpnRunnable(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun connectWithPermission() {
        try {
            // prepare returns an intent when the user still has to grant VPN permission; the
            // launcher's result then calls startVpn only on RESULT_OK. A null intent means
            // permission is already held, so the start event is logged and startVpn runs at once.
            val intent = VpnService.prepare(requireContext())
            if (intent != null) {
                vpnPermissionLauncher?.launch(intent)
            } else {
                var eventName = "start_connect"
                val context = requireContext()
                if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
                    eventName = "start_connect_First"
                }
                val analytics = AnalyticsHolder.analytics
                if (analytics != null) {
                    analytics.logEvent(eventName, null)
                } else {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    AnalyticsHolder.analytics = firebaseAnalytics
                    firebaseAnalytics?.logEvent(eventName, null)
                }
                startVpn()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The server id defaults to the stored vpnId. Every call resets lastError and sets the
     * selected id. Timed connects also reset retrying and cancelled, record startTime, arm
     * connectTimer and run the connect hooks. Every call then launches GetVpnInfoCoroutine with a
     * ResultBuilderSetup built from isConnect and vpnId.
     */
    @JvmOverloads
    fun startVpn(
        vpnId: Int = AppPrefs.Holder.instance.getInt(0, "vpnId"),
        isConnect: Boolean = true,
        needTimeout: Boolean = true
    ) {
        VpnGlobals.selectedServerId = vpnId.toString()
        VpnGlobals.lastError = VpnErrorBean()

        if (isConnect && needTimeout) {
            try {
                retrying = false
                cancelled = false
                startTime = System.currentTimeMillis()
                try {
                    // The previous timer is cancelled first, so only one timeout is active; the
                    // new one is built with 15000 in millisecond units.
                    connectTimer?.cancel()
                    val timer = DelayedJob(0, TimeUnit.MILLISECONDS, 15000)
                    timer.bindToFragment(this)
                    timer.finish(TimeoutHandler(this as BaseVpnFragment<ViewBinding>))
                    connectTimer = timer
                    timer.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                busy = true
                onConnectStart()
                refreshState(true)
                onConnected()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        launchAndCollect(this, GetVpnInfoCoroutine(this, vpnId), ResultBuilderSetup(this as BaseVpnFragment<ViewBinding>, isConnect, vpnId))
    }

    /**
     * Type 1 runs the connect hooks and any other type runs the disconnect hooks. After
     * delaySeconds the timer clears busy, then type 1 shows the error page and type 2 disconnects
     * the service. Other types only clear busy.
     */
    fun scheduleConnect(type: Int, delaySeconds: Long) {
        try {
            busy = true
            if (type == 1) {
                onConnectStart()
                refreshState(true)
                onConnected()
            } else {
                onDisconnectStart()
                refreshState(false)
                onConnectFailed()
            }
            try {
                finishTimer?.cancel()
                val timer = DelayedJob(0, TimeUnit.SECONDS, delaySeconds)
                timer.bindToFragment(this)
                finishTimer = timer
                timer.subscribe { }
                timer.finish {
                    busy = false
                    if (type == 1) {
                        pageLoading = false
                        awaitLinkResult(ConnectState.ERROR)
                    } else if (type == 2) {
                        vpnService?.disconnect()
                    }
                }
                finishTimer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Polls on the IO dispatcher for the expected state, then shows the page on the main thread.
     * The budget is the attempt's elapsed whole seconds: with startTime 4.2 s ago, elapsed is 4,
     * so there are up to 4 checks, about 2 s in all. ERROR waits for isConnecting() to be true.
     */
    fun awaitLinkResult(state: ConnectState) {
        linkJob?.cancel()
        linkJob = lifecycleScope.launch(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val start = startTime
            val elapsed = (now - start) / 1000
            // With no timed attempt (startTime 0) there is nothing to wait for.
            val timeout = if (start == 0L) 0L else maxOf(elapsed, 0L)
            var count = 0L
            // Poll every 500 ms, at most once per elapsed second, until the expected state is reached
            while (count < timeout) {
                delay(500L)
                if (!isActive) {
                    return@launch
                }
                val done = when (state) {
                    ConnectState.SUCCESS -> isConnected()
                    ConnectState.ERROR -> isConnecting()
                    ConnectState.DIS_SUCCESS -> !isConnected()
                }
                if (done) {
                    break
                }
                count++
            }
            // A second call in a row without a reset finds pageLoading true, clears it and shows
            // nothing. Otherwise showPage runs with setPageType for the same state as its
            // callback.
            withContext(Dispatchers.Main) {
                if (pageLoading) {
                    pageLoading = false
                } else {
                    pageLoading = true
                    try {
                        busy = false
                        try {
                            showPage(state, Runnable { setPageType(state) })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onError()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        busy = false
                    }
                }
            }
        }
    }

    /**
     * An empty b05 (filled from password on the fallback path) stops with a toast. Otherwise the
     * profile is cloned into a bundle with its numeric b01, saved as the current server and the UI
     * is refreshed. A reconnect timer is armed only for timed attempts that are neither cancelled
     * nor pending.
     */
    fun connectToServer(vpnInfo: VpnInfo, needTimeout: Boolean) {
        if (vpnInfo.b05.isEmpty()) {
            Toast.makeText(getContext(), "Sorry! No nodes available!", Toast.LENGTH_SHORT).show()
            return
        }
        val id = vpnInfo.b03
        val bundle = Bundle()
        bundle.putSerializable("profile", vpnInfo.clone())
        bundle.putInt("b01", vpnInfo.b01.toInt())
        VpnGlobals.selectedServerId = vpnInfo.b01
        VpnStatusHolder.saveCurrentVpnInfo(vpnInfo.b02, vpnInfo.flag, vpnInfo.b01)
        refreshUi()
        if (needTimeout && !cancelled) {
            // Short attempts are padded to about 3 s: 1.4 s elapsed gives seconds 1 and a 2 s
            // delay, while 5 s elapsed gives a 1 s delay.
            val elapsed = System.currentTimeMillis() - startTime
            val seconds = (elapsed / 1000).toLong()
            val left = seconds < 3
            val delay = if (left) 3 - seconds else 1
            if (!pending) {
                try {
                    reconnectTimer?.cancel()
                    val timer = DelayedJob(0, TimeUnit.SECONDS, delay)
                    timer.bindToFragment(this)
                    timer.subscribe(NoopTickHandler.INSTANCE)
                    timer.finish(ReconnectHandler(this as BaseVpnFragment<ViewBinding>, bundle))
                    reconnectTimer = timer
                    timer.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    abstract fun setPageType(state: ConnectState)

    fun uploadLog(id: String?, type: LinkType, state: LoadState?, error: String?) {
        // Nulls become an empty string or LoadState.NONE before the view model upload. startTime
        // is cleared afterwards inside the launched block, so a later awaitLinkResult for that
        // attempt skips polling.
        launchWithNoData(this) {
            viewModel.uploadLog(id ?: "", type, state ?: LoadState.NONE, error ?: "")
            startTime = 0L
        }
    }

    abstract fun onConnectCancelled()

    override fun bindVpnService() {
        // registerForActivityResult succeeds only before the lifecycle reaches STARTED, so this
        // method relies on running early.
        vpnPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startVpn()
            }
        }
        vpnStateChangeListener = StateChangeListener(this)
        vpnConnectService = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Once connected, the listener is registered and a non-connect pass syncs the UI.
                // A non-timed, non-connect startVpn runs only when the service is not CONNECTED
                // and the stored vpnId is 0.
                vpnService = (service as VpnStateService.LocalBinder).service
                vpnService?.registerListener(vpnStateChangeListener)
                if (vpnService == null) {
                    return
                }
                handleVpnState(false)
                onServiceReady()
                if (vpnService?.state == VpnStateService.State.CONNECTED ||
                    AppPrefs.Holder.instance.getInt(0, "vpnId") != 0
                ) {
                    return
                }
                startVpn(isConnect = false)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // Later calls through vpnService become no-ops because every access uses a safe
                // call.
                vpnService = null
            }
        }
        try {
            val activity = requireActivity()
            val intent = Intent(requireContext(), VpnStateService::class.java)
            activity.bindService(intent, vpnConnectService, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun onServiceReady()

    abstract fun onIdle()

    abstract fun onConnected()

    abstract fun onDisconnectStart()

    abstract fun onError()

    abstract fun onConnectFailed()

    override fun onDestroy() {
        // The connection is bound once bindVpnService has set it up, whether or not the service
        // has connected yet. The catch absorbs unbind errors.
        if (::vpnConnectService.isInitialized) {
            try {
                requireActivity().unbindService(vpnConnectService)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        VpnStatusHolder.isDestroyed = true
        super.onDestroy()
    }

    /**
     * Each resume refreshes the UI and launches GetServersCoroutine again.
     */
    override fun onResume() {
        super.onResume()
        refreshUi()
        launchAndCollect(this, GetServersCoroutine(this), ResultBuilderInit.INSTANCE)
    }

    /**
     * The listener is attached only between onStart and onStop, so states that change while the
     * screen is stopped are not delivered. Until the binding connects, vpnService is null and
     * onServiceConnected registers the listener itself.
     */
    override fun onStart() {
        super.onStart()
        vpnService?.registerListener(vpnStateChangeListener)
    }

    override fun onStop() {
        vpnService?.unregisterListener(vpnStateChangeListener)
        super.onStop()
    }

    /**
     * awaitLinkResult polls both checks from the IO dispatcher, so they run off the main thread.
     */
    abstract fun isConnected(): Boolean

    abstract fun isConnecting(): Boolean

    abstract fun reloadProfile(isConnect: Boolean, callback: Runnable)

    /**
     * awaitLinkResult calls this on the main thread, passing a callback that runs setPageType for
     * the same state.
     */
    abstract fun showPage(state: ConnectState, callback: Runnable)
}
