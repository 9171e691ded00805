package vpn;

import android.view.View;
import android.widget.Toast;

import app.service.ClickGuard;
import app.wifi.fragment.WifiFragment;
import base.BaseApplication;

import com.normalspeed.vpnbooster.R;

import org.strongswan.android.logic.VpnStateService;

/**
 * The VPN home's start button (kind 1): connects, or disconnects after the 5 s disconnecting view
 * when the tunnel is up. Refused with a toast while a connect or disconnect is running.
 */
public final class VpnStartClickListener implements View.OnClickListener {
    public final int kind;
    public final WifiFragment owner;

    public VpnStartClickListener(int kind, WifiFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The time is stored before the kind check, so even an ignored click restarts the 500 ms
        // window.
        boolean tooFast = now - ClickGuard.lastClickTime < 500L;
        ClickGuard.lastClickTime = now;
        if (tooFast || kind != 1) {
            return;
        }
        if (owner.busy) {
            Toast.makeText(BaseApplication.Companion.getContext(), owner.getString(R.string.please_wait_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        VpnStateService service = owner.vpnService;
        // Only CONNECTED leads to disconnecting through scheduleConnect(2, 5). Any other state, or
        // a null service, tries to connect.
        if (service != null && service.getState() == VpnStateService.State.CONNECTED) {
            owner.scheduleConnect(2, 5);
        } else {
            owner.connectWithPermission();
        }
    }
}
