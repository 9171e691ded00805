/*
 * From FunFragment, debounces a click and opens PingDelayActivity with a Bundle whose "type" int
 * is 0. PingDelayType1ClickListener differs only in passing 1.
 */
package app.wifi.fragment;

import android.os.Bundle;
import android.view.View;

import app.service.ClickGuard;

import com.zennora.smartwifi.wifi.PingDelayActivity;

public final class PingDelayType0ClickListener implements View.OnClickListener {
    public final FunFragment owner;

    public PingDelayType0ClickListener(FunFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
        ClickGuard.lastClickTime = currentTimeMillis;
        // The dropped click has already stored its time, so tapping every 400 ms keeps every tap
        // after the first blocked.
        if (tooFast) return;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        owner.openActivity(PingDelayActivity.class, bundle);
    }
}
