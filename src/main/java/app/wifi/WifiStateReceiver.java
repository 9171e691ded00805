/*
 * Turns system Wi-Fi broadcasts into updates on shared holders in WifiMonitor. Adapter on/off
 * changes are posted to stateLiveData, network connect/disconnect changes to connected, and a
 * finished scan runs WifiMonitor.scanCallback when one is set; supplicant state changes post
 * nothing.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;

public final class WifiStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        // A null intent leaves the action null, so the switch is skipped and nothing is posted.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            switch (action) {
                case "android.net.wifi.WIFI_STATE_CHANGED":
                    {
                        // A missing extra defaults to disabled, so such an intent posts false;
                        // enabling, disabling and unknown states post nothing and leave the last
                        // value in place.
                        int wifiState = intent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_DISABLED);
                        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                            WifiMonitor.stateLiveData.postValue(Boolean.FALSE);
                        } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                            WifiMonitor.stateLiveData.postValue(Boolean.TRUE);
                        }
                        break;
                    }
                case "android.net.conn.CONNECTIVITY_CHANGE":
                    {
                        NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                        // The ternary guards a missing networkInfo extra, which compares as null
                        // and posts nothing; states other than CONNECTED and DISCONNECTED are
                        // ignored too.
                        if ((networkInfo != null ? networkInfo.getState() : null) == NetworkInfo.State.CONNECTED) {
                            WifiMonitor.connected.postValue(Boolean.TRUE);
                        }
                        if ((networkInfo != null ? networkInfo.getState() : null) == NetworkInfo.State.DISCONNECTED) {
                            WifiMonitor.connected.postValue(Boolean.FALSE);
                        }
                        break;
                    }
                case "android.net.wifi.supplicant.STATE_CHANGE":
                    {
                        SupplicantState supplicantState = (SupplicantState) intent.getParcelableExtra("newState");
                        if (supplicantState == SupplicantState.DISCONNECTED) {
                            intent.getIntExtra("supplicantError", -1);
                        }
                        return;
                    }
                case "android.net.wifi.SCAN_RESULTS":
                    {
                        // Reading the field once into a local means the null check and the call
                        // use the same reference even if the field changes meanwhile.
                        Runnable scanCallback = WifiMonitor.scanCallback;
                        if (scanCallback != null) {
                            scanCallback.run();
                        }
                        break;
                    }
                // Any other action is ignored.
                default:
                    break;
            }
        }
    }
}
