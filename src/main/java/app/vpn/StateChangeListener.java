/*
 * Forwards every VPN state change to the fragment's handleVpnState, always passing true.
 */
package app.vpn;

import org.strongswan.android.logic.VpnStateService;

public final class StateChangeListener implements VpnStateService.VpnStateListener {
    public final BaseVpnFragment fragment;

    public StateChangeListener(BaseVpnFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void stateChanged() {
        this.fragment.handleVpnState(true);
    }
}
