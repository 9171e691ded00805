package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.zennora.smartwifi.wifi.NearWifiActivity;

/**
 * Answer to the location request of the result page's nearby card: granted with Wi-Fi on opens
 * the nearby list, with Wi-Fi off the Wi-Fi settings; a refusal does nothing.
 */
public final class PermissionCallback implements permission.PermissionCallback {
    public final Activity activity;
    public final Context context;

    public PermissionCallback(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            return;
        }
        // The application context avoids the WifiManager leak tied to activity contexts on older
        // Android.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            activity.startActivity(new Intent(activity, NearWifiActivity.class));
        } else {
            // With Wi-Fi off, the settings screen opens instead and the nearby list is not shown.
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    @Override
    public void onCancelled() {
    }
}
