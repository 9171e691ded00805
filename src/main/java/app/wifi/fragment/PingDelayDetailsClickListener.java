/*
 * Two-mode listener selected by kind. With kind 0 and a WifiFragment target, it debounces the
 * click, blocks with a toast while busy, and otherwise opens DetailsActivity. With any other kind,
 * it forwards the view to PingDelayActivity.onCloseClick.
 */
package app.wifi.fragment;

import android.view.View;
import android.widget.Toast;

import app.service.ClickGuard;

import base.BaseApplication;

import com.normalspeed.vpnbooster.R;
import com.zennora.smartwifi.wifi.DetailsActivity;
import com.zennora.smartwifi.wifi.PingDelayActivity;

/**
 * kind 为 0 时 target 是 WifiFragment，打开详情页；其他值时交给 PingDelayActivity 的点击处理。
 */
public final class PingDelayDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PingDelayDetailsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Kind 0 with a target that is not a WifiFragment throws ClassCastException, so
                // the constructor arguments must match.
                WifiFragment fragment = (WifiFragment) target;
                long currentTimeMillis = System.currentTimeMillis();
                // This timestamp is shared with the other listeners. A click at 2300 ms after one
                // at 2000 ms is dropped because 300 is less than 500.
                boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
                ClickGuard.lastClickTime = currentTimeMillis;
                if (tooFast) return;
                if (fragment.busy) {
                    String string = fragment.getString(R.string.please_wait_connected);
                    Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.openActivity(DetailsActivity.class, null);
                break;
            default:
                // The close path skips both the debounce and the busy check.
                PingDelayActivity.onCloseClick((PingDelayActivity) target, v);
                break;
        }
    }
}
