/*
 * Hosts the VPN start screen. It wires click handlers and LiveData observers in setupListeners,
 * shows the chosen server's name and icon in refreshUi, and switches the start, connecting and
 * disconnecting views in the state callbacks it overrides from BaseVpnFragment. It also reloads
 * and shows the "vpnInterAd" interstitial through AdManager. onServiceReady either opens a popup
 * or shows a native ad at a weighted position, and setPageType opens SuccessActivity for a result.
 */
package app.wifi.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ads.AdManager
import app.vpn.BaseVpnFragment
import app.vpn.ConnectState
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.normalspeed.vpnbooster.R
import com.zennora.smartwifi.PopVpnFun
import com.zennora.smartwifi.vpn.SuccessActivity
import adconfig.AdPlacement
import app.ui.binding.WifiFragmentBinding
import org.strongswan.android.logic.VpnStateService
import prefs.AppPrefs
import result.SuccessResultCallback
import vpn.VpnStartClickListener
import vpn.VpnStateLiveData

class WifiFragment : BaseVpnFragment<WifiFragmentBinding>() {

    companion object { const val NO_STATE = 0 }

    @JvmField
    var appContext: Context? = null
    var successLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var permissionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the popup most recently shown by onServiceReady, so that a later call can dismiss it
     * before showing another.
     */
    var popupView: BasePopupView? = null
    @JvmField
    val wifiManager = lazy {
        requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun inflateBinding(inflater: ViewGroup?): WifiFragmentBinding {
        return WifiFragmentBinding.inflate(layoutInflater, inflater, false)
    }

    /**
     * Activity result launchers must be registered before the fragment is started. If an earlier
     * step in this try block throws, the later launchers stay null, and setPageType's safe call
     * then launches nothing.
     */
    override fun setupListeners() {
        super.setupListeners()
        try {
            appContext = requireContext()
            // Registering nativeView as a lifecycle observer lets the ad view follow the
            // fragment's lifecycle events.
            lifecycle.addObserver(binding.nativeView)
            binding.nearLayout.setOnClickListener(ConnectClickListener(this))
            binding.history.setOnClickListener(
                HistoryClickListener(this)
            )
            binding.ivStart.setOnClickListener(SpeedClickListener(this))
            binding.checkLayout.setOnClickListener(PingDelayDetailsClickListener(0, this))
            binding.videoLayout.setOnClickListener(PingDelayType0ConnectedListener(this))
            binding.webLayout.setOnClickListener(PingDelayType1ConnectedListener(this))
            binding.vpnStart.setOnClickListener(
                VpnStartClickListener(1, this)
            )
            
            binding.vpnConnIng.setOnClickListener(NotConnectedToastListener(this))
            binding.vpnDisConnIng.setOnClickListener(SpeedConnectedClickListener(0, this))
            // A true value on connectRequest clicks the start button in code, and a true value on
            // foreground reruns onServiceReady; both observers are tied to this fragment's
            // lifecycle.
            VpnStateLiveData.connectRequest.observe(this, WifiFragmentObserver(VpnStateObserver()))
            permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultRefresher(this))
            binding.serverLayout.setOnClickListener(
                VpnServerClickListener(0, this)
            )
            successLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SuccessResultCallback(this))
            VpnStateLiveData.foreground.observe(this, WifiFragmentObserver(InterAdObserver()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refreshUi() {
        try {
            // A vpnId of 0 means no server was picked, so the label reads "auto". Any other id
            // shows the saved "vpnName", which also falls back to "auto" if that key is absent.
            val vpnId = AppPrefs.Holder.instance.getInt(0, "vpnId")
            binding.currentServerName.text = if (vpnId != 0) AppPrefs.Holder.instance.preferences().getString("vpnName", getString(R.string.auto)) else getString(R.string.auto)
            val vpnImage = AppPrefs.Holder.instance.preferences().getString("vpnImage", "")
            val imageLoader = Coil.imageLoader(binding.icon.context)
            // Coil crops the saved image into a circle; icon_default_image shows while it loads
            // and stays if the load fails.
            val request = ImageRequest.Builder(binding.icon.context).data(vpnImage).target(binding.icon).transformations(
                CircleCropTransformation()).placeholder(R.mipmap.icon_default_image).error(
                R.mipmap.icon_default_image).build()
            imageLoader.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {
        onIdle()
    }

    override fun isConnected(): Boolean = AdManager.ads["vpnInterAd"]?.isAdAvailable(1L) == true

    override fun isConnecting(): Boolean = AdManager.ads["vpnInterAd"]?.isAdAvailable(1L) == true

    /**
     * Loads the next interstitial after a connect so one can be ready later. appContext is null
     * until setupListeners runs, and in that case nothing is loaded.
     */
    override fun onConnected() {
        try { appContext?.let { AdManager.load("vpnInterAd", AdPlacement.interstitialAd, it, null) } } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onConnectFailed() {
        try { appContext?.let { AdManager.load("vpnInterAd", AdPlacement.interstitialAd, it, null) } } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * onAdDismissed is handed to AdManager.show. If appContext is null or the call throws, this
     * method does not run it.
     */
    override fun showPage(connectState: ConnectState, onAdDismissed: Runnable) {
        try {
            val adId = when (connectState) { ConnectState.DIS_SUCCESS -> AdPlacement.interstitialAd; else -> AdPlacement.interstitialAd }
            appContext?.let { AdManager.show("vpnInterAd", adId, it as Activity, onAdDismissed) }
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun reloadProfile(adjusted: Boolean, onAdDismissed: Runnable) {}

    /**
     * Like onIdle, but it uses the icon_new_connected image and keeps the gesture hint hidden.
     * Across the four state handlers, exactly one of vpnStart, vpnConnIng and vpnDisConnIng is
     * visible, and the gesture hint shows only in onIdle.
     */
    override fun onConnectCancelled() {
        try {
            binding.vpnStart.visibility = View.VISIBLE
            binding.vpnDisConnIng.visibility = View.INVISIBLE
            binding.vpnConnIng.visibility = View.INVISIBLE
            binding.vpnStart.setImageResource(R.mipmap.icon_new_connected)
            binding.gesture.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConnectStart() {
        try {
            binding.vpnStart.visibility = View.INVISIBLE
            binding.vpnDisConnIng.visibility = View.INVISIBLE
            binding.vpnConnIng.visibility = View.VISIBLE
            binding.gesture.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onIdle() {
        try {
            binding.vpnStart.visibility = View.VISIBLE
            binding.vpnDisConnIng.visibility = View.INVISIBLE
            binding.vpnConnIng.visibility = View.INVISIBLE
            binding.vpnStart.setImageResource(R.mipmap.icon_new_connect)
            binding.gesture.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnectStart() {
        try {
            binding.vpnStart.visibility = View.INVISIBLE
            binding.vpnConnIng.visibility = View.INVISIBLE
            binding.vpnDisConnIng.visibility = View.VISIBLE
            binding.gesture.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The state travels as the serializable "type" extra. The result goes back to the
     * SuccessResultCallback registered in setupListeners.
     */
    override fun setPageType(connectState: ConnectState) {
        try {
            appContext?.let {
                val intent = Intent(it, SuccessActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("type", connectState)
                intent.putExtras(bundle)
                successLauncher?.launch(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onServiceReady() {
    // The native view is hidden first, so it stays hidden in the popup branch and reappears only
    // in the else branch.
    val isListTop = binding.nativeView
    isListTop.visibility = View.GONE

    // 位置加权抽签
    val weights = listOf(AdPlacement.littleOrLittle, 100 - AdPlacement.littleOrLittle)
    val pickedIndex = AdPlacement.randomIndex(weights)
    // Index 0 comes from the first weight, so it is picked with a chance of AdPlacement.littleOrLittle
    // out of 100 and gives position 4; any other index gives 3. With percent = 30, position 4
    // comes up about 30 times in 100.
    val pos = if (pickedIndex == 0) 4 else 3

    if (AdPlacement.windows == 1) {
        // Popup is offered only while the VPN has a state other than connected
        val vpnState = vpnService?.state
        if (vpnState != null && vpnState != VpnStateService.State.CONNECTED) {
            try {
                // With no context this returns from the whole of onServiceReady, not just from the
                // try block.
                val ctx = appContext ?: return
                // Dismissing the earlier popup keeps at most one PopVpnFun open when this method
                // runs again, for example from InterAdObserver.
                popupView?.dismiss()
                // The popup cannot be closed by tapping outside it.
                val info = PopupInfo().apply { isDismissOnTouchOutside = false }
                popupView = PopVpnFun(
                    ctx,
                    PopupShowListener(this, pos)
                ).apply { popupInfo = info }.show()
            } catch (e: Exception) { e.printStackTrace() }
        }
    } else {
        binding.nativeView.visibility = View.VISIBLE
        binding.nativeView.showNativeAd(
            "ca-app-pub-0000000000000000/0000000000",
            AdPlacement.nativeAd,
            pos
        )
    }
}

    /**
     * A null or false value is ignored. performClick sends the request through the
     * VpnStartClickListener attached to vpnStart, the same path as a user tap.
     */
    inner class VpnStateObserver : (Boolean?) -> Unit {
        override fun invoke(shouldConnect: Boolean?) {
            if (shouldConnect == true) {
                binding.vpnStart.performClick()
            }
        }
    }
    /**
     * Only a true value reruns onServiceReady, which hides the native view again before picking a
     * new position.
     */
    inner class InterAdObserver : (Boolean?) -> Unit {
        override fun invoke(needShow: Boolean?) {
            if (needShow == true) {
                onServiceReady()
            }
        }
    }
}
