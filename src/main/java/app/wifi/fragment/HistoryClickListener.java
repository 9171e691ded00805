/*
 * Opens HistoryActivity from WifiFragment after two gates. The shared ClickGuard debounce drops a
 * click within 500 ms of the previous guarded one, and a busy fragment shows the please-wait toast
 * instead of navigating.
 */
package app.wifi.fragment;

import android.view.View;
import android.widget.Toast;

import app.service.ClickGuard;

import base.BaseApplication;

import com.normalspeed.vpnbooster.R;
import com.zennora.smartwifi.wifi.HistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final WifiFragment owner;

    public HistoryClickListener(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
        ClickGuard.lastClickTime = currentTimeMillis;
        if (tooFast) return;
        // The busy check runs after the debounce, so a rapid repeat while busy is dropped silently
        // rather than toasting twice.
        if (owner.busy) {
            String string = owner.getString(R.string.please_wait_connected);
            Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
            return;
        }
        owner.openActivity(HistoryActivity.class, null);
    }
}
