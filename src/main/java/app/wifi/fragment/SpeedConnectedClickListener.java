/*
 * Two-mode listener selected by kind. Kind 0 with a WifiFragment target only shows the please-wait
 * toast while busy and otherwise does nothing. Any other kind forwards the view to
 * SpeedActivity.onBackClick.
 */
package app.wifi.fragment;

import android.view.View;
import android.widget.Toast;

import base.BaseApplication;

import com.normalspeed.vpnbooster.R;
import com.zennora.smartwifi.wifi.SpeedActivity;

/**
 * kind 为 0 时 target 是 WifiFragment，忙碌时给出提示；其他值时交给 SpeedActivity 的点击处理。
 */
public final class SpeedConnectedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SpeedConnectedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Neither path debounces, and a cast mismatch between kind and target throws
                // ClassCastException.
                WifiFragment fragment = (WifiFragment) target;
                if (fragment.busy) {
                    String string = fragment.getString(R.string.please_wait_connected);
                    Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                SpeedActivity.onBackClick((SpeedActivity) target, v);
                break;
        }
    }
}
