/*
 * Timer-finish callback that reads the fragment's cancelled flag and VPN service only when it
 * runs, not when it is built.
 */
package app.vpn;

import android.os.Bundle;

import org.strongswan.android.logic.VpnStateService;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Starts the VPN connection when the timer finishes, unless it was cancelled.
public final class ReconnectHandler extends Lambda implements Function2 {
    public final BaseVpnFragment<ViewBinding> fragment;
    public final Bundle extras;

    public ReconnectHandler(BaseVpnFragment<ViewBinding> baseFragment, Bundle bundle) {
        super(2);
        this.fragment = baseFragment;
        this.extras = bundle;
    }

    @Override
    public final Object invoke(Object job, Object elapsed) {
        DelayedJob delayedJob = (DelayedJob) job;
        Intrinsics.checkNotNullParameter(delayedJob, "$this$finish");
        BaseVpnFragment<ViewBinding> baseFragment = this.fragment;
        // A cancellation set by TimeoutHandler before this runs suppresses the connect.
        if (!baseFragment.cancelled) {
            VpnStateService vpnStateService = baseFragment.vpnService;
            if (vpnStateService != null) {
                // The stored extras go to connect with a true flag; a null vpnService skips the
                // connect with no other effect.
                vpnStateService.connect(this.extras, true);
            }
        }
        return Unit.INSTANCE;
    }
}
