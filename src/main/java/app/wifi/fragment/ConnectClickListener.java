/*
 * Starts the connect flow on WifiFragment. It drops rapid repeat clicks and shows a please-wait
 * toast while the fragment is busy. Otherwise it requests both location permissions and hands the
 * outcome to VpnWifiEnableCallback, which decides between the nearby WiFi screen and enabling
 * WiFi.
 */
package app.wifi.fragment;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import app.service.ClickGuard;

import base.BaseApplication;

import com.normalspeed.vpnbooster.R;

import permission.PermissionRequest;

public final class ConnectClickListener implements View.OnClickListener {
    public final WifiFragment owner;

    public ConnectClickListener(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // ClickGuard.lastClickTime is shared with the other listeners here, so a click within 500
        // ms of any guarded click is dropped. For example, clicks at 1000 ms and then 1400 ms drop
        // the second.
        boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
        // The time is stored before the early return, so even a dropped click restarts the 500 ms
        // window.
        ClickGuard.lastClickTime = currentTimeMillis;
        if (tooFast) return;
        if (owner.busy) {
            String string = owner.getString(R.string.please_wait_connected);
            Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
            return;
        }
        PermissionRequest permissionRequest = new PermissionRequest(owner.getActivity());
        permissionRequest.permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionRequest.request(new VpnWifiEnableCallback(owner));
    }
}
