/*
 * Timer-finish callback for a connection attempt. If the fragment is marked retrying after an
 * error or failure, it cancels, stops loading and waits for an ERROR result. Otherwise it acts
 * only when the VPN service is still CONNECTING with no error state: it shows the time_out toast
 * and, unless a stop is pending, marks the fragment cancelled, disconnects, records a
 * connect_timeout analytics event and uploads a log with the time_out_link text.
 */
package app.vpn;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.strongswan.android.logic.VpnStateService;

import base.BaseApplication;
import androidx.viewbinding.ViewBinding;
import analytics.AnalyticsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prefs.AppPrefs;

public final class TimeoutHandler extends Lambda implements Function2 {
    public final BaseVpnFragment<ViewBinding> fragment;

    public TimeoutHandler(BaseVpnFragment<ViewBinding> baseFragment) {
        super(2);
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object job, Object elapsed) {
        DelayedJob delayedJob = (DelayedJob) job;
        Intrinsics.checkNotNullParameter(delayedJob, "$this$finish");
        // ErrorHandler and FailureHandler set retrying, so a timeout after a failed request ends
        // the attempt without looking at the VPN state.
        if (this.fragment.retrying) {
            this.fragment.cancelled = true;
            this.fragment.pageLoading = false;
            this.fragment.awaitLinkResult(ConnectState.ERROR);
        } else {
            VpnStateService vpnStateService = this.fragment.vpnService;
            // A null vpnService compares as null, so it counts as not CONNECTING and the handler
            // does nothing.
            if (((vpnStateService == null) ? null : vpnStateService.getState()) == VpnStateService.State.CONNECTING) {
                VpnStateService vpnStateService2 = this.fragment.vpnService;
                VpnStateService.ErrorState errorState = null;
                if (vpnStateService2 != null) {
                    errorState = vpnStateService2.getErrorState();
                }
                // A null second read of vpnService leaves errorState null, which also skips this
                // branch.
                if (errorState == VpnStateService.ErrorState.NO_ERROR) {
                    String string = this.fragment.getString(StringResIds.time_out);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.time_out)");
                    Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
                    BaseVpnFragment<ViewBinding> baseFragment = this.fragment;
                    // When StopVpnRunnable has set pending, the toast is still shown, but the
                    // disconnect, event and log are skipped.
                    if (!baseFragment.pending) {
                        // Setting cancelled stops ReconnectHandler from connecting again and
                        // FailureHandler from restarting.
                        baseFragment.cancelled = true;
                        VpnStateService vpnStateService3 = this.fragment.vpnService;
                        if (vpnStateService3 != null) {
                            vpnStateService3.disconnect();
                        }
                        String eventName = "connect_timeout";
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Same naming as in ErrorHandler: the _First suffix is added only when
                        // loadCount is 1.
                        if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
                            eventName = "connect_timeout_First";
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                        if (analytics != null) {
                            analytics.logEvent(eventName, null);
                        } else {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext);
                            AnalyticsHolder.analytics = instance;
                            if (instance != null) {
                                instance.logEvent(eventName, null);
                            }
                        }
                        BaseVpnFragment<ViewBinding> baseFragment2 = this.fragment;
                        String selectedServerId = VpnGlobals.selectedServerId;
                        LinkType manualLink = LinkType.MANUAL_LINK;
                        LoadState logStatus = LoadState.ERROR;
                        String timeOutLink = baseFragment2.getString(StringResIds.time_out_link);
                        Intrinsics.checkNotNullExpressionValue(timeOutLink, "getString(R.string.time_out_link)");
                        baseFragment2.uploadLog(selectedServerId, manualLink, logStatus, timeOutLink);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
