/*
 * Opens SpeedActivity from WifiFragment without extras. A click within 500 ms of the previous
 * guarded click is dropped, and a busy fragment gets the please-wait toast instead.
 */
package app.wifi.fragment;

import android.view.View;
import android.widget.Toast;

import app.service.ClickGuard;

import base.BaseApplication;

import com.normalspeed.vpnbooster.R;
import com.zennora.smartwifi.wifi.SpeedActivity;

public final class SpeedClickListener implements View.OnClickListener {
    public final WifiFragment owner;

    public SpeedClickListener(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
        ClickGuard.lastClickTime = currentTimeMillis;
        if (tooFast) return;
        // Checked after the debounce, so only clicks that pass the 500 ms window can show the
        // toast.
        if (owner.busy) {
            String string = owner.getString(R.string.please_wait_connected);
            Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
            return;
        }
        owner.openActivity(SpeedActivity.class, null);
    }
}
