/*
 * Debounces a click from FunFragment through the shared ClickGuard timestamp, then requests fine
 * and coarse location. It passes the result to WifiEnableCallback, which opens the nearby WiFi
 * screen or turns WiFi on.
 */
package app.wifi.fragment;

import android.Manifest;
import android.view.View;

import app.service.ClickGuard;

import permission.PermissionRequest;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final FunFragment owner;

    public LocationPermissionClickListener(FunFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
        ClickGuard.lastClickTime = currentTimeMillis;
        if (tooFast) return;
        // No busy check applies on this FunFragment path, unlike the WifiFragment connect
        // listener.
        PermissionRequest permissionRequest = new PermissionRequest(owner.getActivity());
        permissionRequest.permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionRequest.request(new WifiEnableCallback(owner));
    }
}
