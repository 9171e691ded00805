/*
 * FunFragment counterpart of the permission result flow. A grant with WiFi on opens
 * NearWifiActivity. On Q and later, where apps cannot toggle WiFi, it opens WiFi settings and
 * watches WifiMonitor.stateLiveData through WifiPermissionResultHandler. Earlier versions switch
 * WiFi on directly. A denial does nothing.
 */
package app.wifi.fragment;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import app.wifi.WifiMonitor;

import com.zennora.smartwifi.wifi.NearWifiActivity;

import permission.PermissionCallback;

public final class WifiEnableCallback implements PermissionCallback {
    public final FunFragment owner;

    public WifiEnableCallback(FunFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) return;
        try {
            WifiManager wifiManager = (WifiManager) owner.wifiManager.getValue();
            if (wifiManager.isWifiEnabled()) {
                owner.openActivity(NearWifiActivity.class, null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                owner.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                LiveData liveData = WifiMonitor.stateLiveData;
                WifiPermissionResultHandler observer = new WifiPermissionResultHandler(owner);
                // Lifecycle-bound to the fragment, so emissions arrive only while it is active and
                // the observer is removed when it is destroyed.
                liveData.observe(owner, new WifiFragmentObserver(observer));
            } else {
                // Before Q no screen is opened here; the user must tap again once WiFi is on.
                wifiManager.setWifiEnabled(true);
            }
        } catch (Exception e) {
            // Failures from the lookup, the cast or starting settings are printed and swallowed,
            // leaving the click without visible effect.
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelled() {
        // no-op
    }
}
