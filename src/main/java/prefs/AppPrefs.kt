package prefs

import android.content.Context
import android.content.SharedPreferences
import base.BaseApplication

/**
 * The app's shared preferences: server pick (vpnId, vpnName, vpnImage, currentVpnId …),
 * loadCount and the VPN status, reached through [Holder.instance].
 */
class AppPrefs private constructor() {
    fun preferences(): SharedPreferences =
        BaseApplication.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * The default comes first here, the reverse of SharedPreferences.getInt.
     */
    fun getInt(default: Int, key: String): Int = preferences().getInt(key, default)

    fun putString(key: String, value: String?) {
        // apply() writes asynchronously. A null value removes the key.
        preferences().edit().putString(key, value).apply()
    }

    object Holder {
        @JvmField
        val instance = AppPrefs()
    }
}
