package ads

import android.app.Activity
import android.content.Context
import com.zennora.smart_ad.bean.AdLoad

/**
 * The app's full-screen ad slots by key: "openAd" (app-open) and "vpnInterAd" (interstitial).
 */
object AdManager {
    /**
     * Load does nothing for a key not in this map.
     */
    @JvmField
    val ads: Map<String, AdLoad> = mapOf("openAd" to AdLoad(adType = 2), "vpnInterAd" to AdLoad(adType = 1))

    /** Loads the slot's ad unless [adSwitch] is 0; [callback] runs when the load settles. */
    @JvmStatic
    fun load(key: String, adSwitch: Int, context: Context, callback: Runnable?) {
        ads[key]?.loadAd(context, adSwitch, callback)
    }

    /** Shows the slot's ad if one is held; [callback] runs once it closes or when none shows. */
    @JvmStatic
    fun show(key: String, adSwitch: Int, activity: Activity, callback: Runnable) {
        // An unknown key runs callback at once, so the caller's next step still happens.
        ads[key]?.showAd(activity, adSwitch, callback) ?: callback.run()
    }
}
