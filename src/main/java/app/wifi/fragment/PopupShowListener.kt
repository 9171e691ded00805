package app.wifi.fragment

import android.view.View
import adconfig.AdPlacement

internal class PopupShowListener(
    private val owner: WifiFragment,
    private val adPosition: Int
) : Runnable {
    override fun run() {
        val fragment = owner
        val position = adPosition
        // vpnStart's click handler runs first, then the ad view is made visible before its ad loads.
        fragment.mBinding.vpnStart.performClick()
        fragment.mBinding.nativeView.apply {
            visibility = View.VISIBLE
            showNativeAd("YOUR_ME_NATIVE_AD_UNIT_ID", AdPlacement.nativeAd, position)
        }
    }
}
