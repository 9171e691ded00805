/*
 * WifiFragment entry to PingDelayActivity with "type" 1. After the shared 500 ms ClickGuard
 * debounce, it refuses with the please-wait toast while the fragment is busy. Otherwise it opens
 * the activity.
 */
package app.wifi.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.service.ClickGuard;

import base.BaseApplication;

import com.normalspeed.vpnbooster.R;
import com.zennora.smartwifi.wifi.PingDelayActivity;

public final class PingDelayType1ConnectedListener implements View.OnClickListener {
    public final WifiFragment owner;

    public PingDelayType1ConnectedListener(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
        ClickGuard.lastClickTime = currentTimeMillis;
        if (tooFast) return;
        // busy is read at click time, after the debounce, so a dropped repeat never toasts.
        if (owner.busy) {
            String string = owner.getString(R.string.please_wait_connected);
            Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
            return;
        }
        // A fresh Bundle is built for each click, and "type" is its only extra. The type-0
        // listener differs only in this value.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        owner.openActivity(PingDelayActivity.class, bundle);
    }
}
