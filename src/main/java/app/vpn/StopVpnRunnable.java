package app.vpn;

import org.strongswan.android.logic.VpnStateService;

public final class StopVpnRunnable implements java.lang.Runnable   {
    public final BaseVpnFragment fragment;

    public StopVpnRunnable(BaseVpnFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseVpnFragment fragment = this.fragment;
        fragment.pending = true;

        DelayedJob timer = fragment.finishTimer;
        if (timer != null) {
             timer.cancel();
        }

        DelayedJob timer2 = fragment.reconnectTimer;
        if (timer2 != null) {
             timer2.cancel();
        }
        if (fragment.busy) {
            fragment.onError();
            fragment.busy = false;
            VpnStateService stateService = fragment.vpnService;
            if (stateService != null) {
                stateService.disconnect();
            }
        }
    }
}
