/*
 * Builds a screen with a native ad and two tappable rows. inflateBinding checks that eight views
 * exist and keeps the root, both rows and the ad view in a MeBinding. initViews shows the ad, ties
 * the ad view to the lifecycle and wires the rows. One row asks for phone-state and Bluetooth
 * permissions, then checks location services before opening DeviceActivity. The other row runs its
 * action through an interstitial ad call.
 */
package app.wifi.fragment

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import adconfig.AdPlacement
import ads.AdManager
import app.ui.binding.MeBinding
import app.base.BaseActivity
import com.normalspeed.vpnbooster.R
import com.zennora.smart_ad.view.AdNativeView

class MeFragment : BaseActivity<MeBinding>() {

    companion object {
        const val START = 0
    }

    override fun inflateBinding(parent: android.view.ViewGroup?): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_me, parent, false)

        // Every required view has to be present; otherwise fail with the missing view's resource name
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val aboutLayout =
            view.findViewById<RelativeLayout>(R.id.aboutLayout) ?: missingView(R.id.aboutLayout)
        view.findViewById<ImageView>(R.id.back) ?: missingView(R.id.back)
        // The icon and title ids come from the immersionbar library's R class rather than this
        // app's R, so the layout must use those library ids.
        view.findViewById<ImageView>(com.gyf.immersionbar.R.id.icon)
            ?: missingView(com.gyf.immersionbar.R.id.icon)
        view.findViewById<ImageView>(R.id.iv1) ?: missingView(R.id.iv1)
        view.findViewById<ImageView>(R.id.iv2) ?: missingView(R.id.iv2)
        val nativeView = view.findViewById<AdNativeView>(R.id.nativeView) ?: missingView(R.id.nativeView)
        val pLayout = view.findViewById<RelativeLayout>(R.id.pLayout) ?: missingView(R.id.pLayout)
        view.findViewById<TextView>(com.gyf.immersionbar.R.id.title)
            ?: missingView(com.gyf.immersionbar.R.id.title)
        // Only four views are kept, and the root must be a ConstraintLayout or the cast throws.
        return MeBinding(
            rootView = view as ConstraintLayout,
            aboutLayout = aboutLayout,
            nativeView = nativeView,
            pLayout = pLayout
        )
    }

    override fun initViews() {
        try {
            // With the weights littleOrLittle and 100 minus it, a result equal to START (0) gives
            // ad position 5, and any other result gives 3.
            val adIndex =
                AdPlacement.randomIndex(listOf(AdPlacement.littleOrLittle, 100 - AdPlacement.littleOrLittle))
            val position = if (adIndex == START) 5 else 3
            mBinding.nativeView.showNativeAd(
                "YOUR_ME_NATIVE_AD_UNIT_ID",
                AdPlacement.nativeAd,
                position
            )
            // Registering the ad view as an observer lets it receive this screen's lifecycle
            // events, which the empty resume and pause hooks below do not handle.
            lifecycle.addObserver(mBinding.nativeView)

            mBinding.pLayout.setOnClickListener {
                // The callback acts only when every requested permission is granted, and any
                // denial ends the tap. Once granted, location services must also be on. Otherwise
                // the settings screen and a toast are shown instead of DeviceActivity.
                requireActivity().requestPermissions(
                    Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.BLUETOOTH
                ) { permissions, isAllGranted ->
                    if (isAllGranted) {
                        if (!Utils.isLocServiceEnable(requireContext())) {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            ToastUtil.showLong("请打开设备定位 / Please turn on device location")
                        } else {
                            startActivity(Intent(requireContext(), DeviceActivity::class.java))
                        }
                    }
                }
            }

            mBinding.aboutLayout.setOnClickListener {
                // The about action is not run directly. It is passed as the callback to
                // AdManager.show with the interstitial placement, so it happens only when that
                // call invokes it.
                AdManager.show("vpnInterAd", AdPlacement.interstitialAd, requireActivity()) {
                    AboutClickListener(this).onClick(it)
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and the rest of setup is skipped, so an ad failure before the
            // listeners are set leaves both rows without click handling.
            e.printStackTrace()
        }
    }

    override fun onFragmentResume() {

    }

    override fun onFragmentPause() {

    }
}
