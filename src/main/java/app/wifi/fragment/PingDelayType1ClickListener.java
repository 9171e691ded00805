/*
 * From FunFragment, debounces a click and opens PingDelayActivity with a Bundle whose "type" int
 * is 1. The type-0 listener differs only in passing 0.
 */
package app.wifi.fragment;

import android.os.Bundle;
import android.view.View;

import app.service.ClickGuard;

import com.zennora.smartwifi.wifi.PingDelayActivity;

public final class PingDelayType1ClickListener implements View.OnClickListener {
    public final FunFragment owner;

    public PingDelayType1ClickListener(FunFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
        ClickGuard.lastClickTime = currentTimeMillis;
        // The dropped click has already updated the shared timestamp, so clicks at 0, 300 and 600
        // ms all drop after the first.
        if (tooFast) return;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        owner.openActivity(PingDelayActivity.class, bundle);
    }
}
