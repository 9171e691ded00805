/*
 * Two-mode listener selected by kind. Kind 0 launches VpnServerActivity from WifiFragment through
 * the fragment's permissionLauncher, so the outcome returns as an activity result rather than a
 * plain start. Any other kind forwards the view to NearWifiActivity.onScanClick.
 */
package app.wifi.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import base.BaseApplication;

import com.normalspeed.vpnbooster.R;
import com.zennora.smartwifi.vpn.VpnServerActivity;
import com.zennora.smartwifi.wifi.NearWifiActivity;

/**
 * kind 为 0 时 target 是 WifiFragment，打开服务器列表；其他值时交给 NearWifiActivity 的点击处理。
 */
public final class VpnServerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VpnServerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                WifiFragment fragment = (WifiFragment) target;
                Context context = fragment.appContext;
                // A null appContext ends the click before the busy check, so neither the toast nor
                // the launch happens.
                if (context == null) return;
                // This path has no ClickGuard debounce, so only the busy flag guards repeated
                // taps.
                if (fragment.busy) {
                    String string = fragment.getString(R.string.please_wait_connected);
                    Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
                    return;
                }
                ActivityResultLauncher<Intent> launcher = fragment.permissionLauncher;
                // If the launcher is null, nothing is launched and no feedback is shown.
                if (launcher != null) {
                    launcher.launch(new Intent(context, VpnServerActivity.class));
                }
                break;
            default:
                NearWifiActivity.onScanClick((NearWifiActivity) target, v);
                break;
        }
    }
}
