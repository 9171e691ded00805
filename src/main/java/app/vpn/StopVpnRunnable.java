/*
 * Stops a connection attempt. It marks the fragment pending and cancels its finish and reconnect
 * timers; only if the fragment was busy does it report an error, clear busy and disconnect the VPN
 * service.
 */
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
        // Pending is set first; TimeoutHandler and FailureHandler check it and then skip their
        // disconnect or restart.
        fragment.pending = true;

        DelayedJob finishTimer = fragment.finishTimer;
        if (finishTimer != null) {
             finishTimer.cancel();
        }

        DelayedJob reconnectTimer = fragment.reconnectTimer;
        if (reconnectTimer != null) {
             reconnectTimer.cancel();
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
