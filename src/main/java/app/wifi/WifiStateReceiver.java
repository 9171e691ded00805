package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;

public final class WifiStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        // A null intent leaves action null, so the broadcast is ignored.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            switch (action) {
                case "android.net.wifi.WIFI_STATE_CHANGED":
                    {
                        // 1 = disabled, 3 = enabled
                        int intExtra = intent.getIntExtra("wifi_state", 1);
                        if (intExtra == 1) {
                            WifiMonitor.stateLiveData.postValue(Boolean.FALSE);
                        } else if (intExtra == 3) {
                            WifiMonitor.stateLiveData.postValue(Boolean.TRUE);
                        }
                        break;
                    }
                case "android.net.conn.CONNECTIVITY_CHANGE":
                    {
                        NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                        // A missing networkInfo gives null, which matches neither state. States
                        // other than CONNECTED and DISCONNECTED post nothing.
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
                        // Read the field once so the null check and the call use the same
                        // reference, even if WifiMonitor.scanCallback is reassigned between them.
                        Runnable scanCallback = WifiMonitor.scanCallback;
                        if (scanCallback != null) {
                            scanCallback.run();
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }
}
