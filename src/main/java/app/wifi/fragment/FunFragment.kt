/*
 * Builds a screen of four tappable image tiles and a native ad view. inflateBinding inflates the
 * layout, checks that each expected view exists and wraps the root and five views in a FunBinding.
 * initViews then shows the ad and attaches one click listener per tile. The video and live tiles
 * hand off straight to their listeners. The near and wifi tiles first pass a location-permission
 * gate on Android 10 and later, then a location-service check, before they delegate.
 */
package app.wifi.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import adconfig.AdPlacement
import app.ui.binding.FunBinding
import app.base.BaseActivity
import com.normalspeed.vpnbooster.R
import com.zennora.smart_ad.view.AdNativeView

class FunFragment : BaseActivity<FunBinding>() {

    companion object {
        /**
         * Compared with the result of AdPlacement.randomIndex in initViews to choose the native ad
         * position.
         */
        const val START = 0
    }

    /**
     * The field holds a Lazy, not a WifiManager, so the system service is looked up through
     * requireContext only on the first read of its value.
     */
    @JvmField
    val wifiManager = lazy {
        requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun inflateBinding(parent: android.view.ViewGroup?): ViewBinding {
        // Because attachToRoot is false, parent only supplies layout parameters and the returned
        // root is not added to it here.
        val view = layoutInflater.inflate(R.layout.fragment_fun, parent, false)

        // Every required view has to be present; otherwise fail with the missing view's resource name
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val liveLayout = view.findViewById<ImageView>(R.id.liveLayout) ?: missingView(R.id.liveLayout)
        val nativeView = view.findViewById<AdNativeView>(R.id.nativeView) ?: missingView(R.id.nativeView)
        val nearLayout = view.findViewById<ImageView>(R.id.nearLayout) ?: missingView(R.id.nearLayout)
        // These four text views are only checked for presence and are not passed into FunBinding.
        view.findViewById<TextView>(R.id.tvLive) ?: missingView(R.id.tvLive)
        view.findViewById<TextView>(R.id.tvNear) ?: missingView(R.id.tvNear)
        view.findViewById<TextView>(R.id.tvVideo) ?: missingView(R.id.tvVideo)
        view.findViewById<TextView>(R.id.tvWifi) ?: missingView(R.id.tvWifi)
        val videoLayout = view.findViewById<ImageView>(R.id.videLayout) ?: missingView(R.id.videLayout)
        val wifiLayout = view.findViewById<ImageView>(R.id.wifiLayout) ?: missingView(R.id.wifiLayout)
        // The root is cast to NestedScrollView, so a layout with a different root type fails here
        // with a ClassCastException, even after every view check has passed.
        return FunBinding(
            rootView = view as NestedScrollView,
            liveLayout = liveLayout,
            nativeView = nativeView,
            nearLayout = nearLayout,
            videoLayout = videoLayout,
            wifiLayout = wifiLayout
        )
    }

    override fun initViews() {
        // Any exception in this setup is printed and the remaining steps are skipped. For example,
        // a failure inside showNativeAd leaves every tile without a click listener.
        try {
            // randomIndex gets two weights, littleOrLittle and its complement to 100. With
            // littleOrLittle = 30 the list is [30, 70]. A result equal to START (0) places the ad
            // at position 4, and any other result places it at 3.
            val adIndex =
                AdPlacement.randomIndex(listOf(AdPlacement.littleOrLittle, 100 - AdPlacement.littleOrLittle))
            val position = if (adIndex == START) 4 else 3
            mBinding.nativeView.showNativeAd(
                "YOUR_FUN_NATIVE_AD_UNIT_ID",
                AdPlacement.nativeAd,
                position
            )

            // The video and live tiles skip the permission and location checks used below and pass
            // this screen straight to their listeners.
            mBinding.videoLayout.setOnClickListener(PingDelayType0ClickListener(this))

            mBinding.liveLayout.setOnClickListener(PingDelayType1ClickListener(this))


            mBinding.nearLayout.setOnClickListener {
                // On API 29 and up, a request is made only when both fine and coarse location are
                // missing, so holding either one lets the tap continue. Below API 29, no
                // permission check is done here.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Both location tiles use request code 0, and the tap ends right after
                            // the request, so the tile's action runs only on a later tap.
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ), 0
                            )
                            return@setOnClickListener
                        }
                    }
                }
                // When location services are off, the system location settings screen opens with a
                // long toast and the tile's action does not run. It runs only when services are
                // on.
                if (!Utils.isLocServiceEnable(requireContext())) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    ToastUtil.showLong("请打开设备定位 / Please turn on device location")
                } else {
                    LocationPermissionClickListener(this).onClick(it)
                }
            }

            // Uses the same permission and location-service gate as the near tile and differs only
            // in the final action.
            mBinding.wifiLayout.setOnClickListener {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ), 0
                            )
                            return@setOnClickListener
                        }
                    }
                }
                // Details open only once location service is on; otherwise the user is sent to
                // settings.
                if (!Utils.isLocServiceEnable(requireContext())) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    ToastUtil.showLong("请打开设备定位 / Please turn on device location")
                } else {
                    DetailsClickListener(0, this).onClick(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The resume and pause hooks do nothing, and the ad view on this screen is not registered as a
     * lifecycle observer.
     */
    override fun onFragmentResume() {

    }

    override fun onFragmentPause() {

    }
}
