/*
 * Handles a failed server response for a VPN fragment. It marks the fragment as retrying, uploads
 * an error log and records an analytics event, then decides what to do from the error code. Codes
 * 50001 and 5114 end the attempt: with showToast set, it shows the message, stops loading, cancels
 * the connect timer and waits for an ERROR link result. Any other code, including null, restarts
 * the VPN on a first attempt unless the fragment is cancelled or pending.
 */
package app.vpn;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import base.BaseApplication;
import androidx.viewbinding.ViewBinding;
import analytics.AnalyticsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prefs.AppPrefs;

public final class FailureHandler extends Lambda implements Function2 {
    /**
     * Zero marks the first attempt; only then may a generic failure call startVpn again.
     */
    public final int attempt;
    public final BaseVpnFragment<ViewBinding> fragment;
    /**
     * Set from the reconnect flag by ResultBuilderSetup; when it is false, codes 50001 and 5114
     * cause no further action.
     */
    public final boolean showToast;

    public FailureHandler(BaseVpnFragment<ViewBinding> baseFragment, boolean showToast, int attempt) {
        super(2);
        this.fragment = baseFragment;
        this.showToast = showToast;
        this.attempt = attempt;
    }

    @Override
    public final Object invoke(Object code, Object message) {
        Integer errorCode = (Integer) code;
        String errorMessage = (String) message;
        ConnectState connectState = ConnectState.ERROR;
        this.fragment.retrying = true;
        LoadState logStatus = LoadState.ERROR;
        String string = this.fragment.getString(StringResIds.server_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.server_error)");
        // A null message falls back to the server_error text, which both the uploaded log and the
        // toast then use.
        if (errorMessage == null) {
            errorMessage = string;
        }
        this.fragment.uploadLog(VpnGlobals.selectedServerId, LinkType.MANUAL_LINK, logStatus, errorMessage);
        String eventName = "server_error";
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
            eventName = "server_error_First";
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
        if (errorCode != null && errorCode.intValue() == 50001) {
            if (this.showToast) {
                Toast.makeText(BaseApplication.Companion.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                this.fragment.pageLoading = false;
                DelayedJob delayedJob = this.fragment.connectTimer;
                if (delayedJob != null) {
                    delayedJob.cancel();
                }
                this.fragment.awaitLinkResult(connectState);
            }
        } else if (errorCode != null && errorCode.intValue() == 5114) {
            if (this.showToast) {
                Toast.makeText(BaseApplication.Companion.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                this.fragment.pageLoading = false;
                DelayedJob delayedJob2 = this.fragment.connectTimer;
                if (delayedJob2 != null) {
                    delayedJob2.cancel();
                }
                this.fragment.awaitLinkResult(connectState);
            }
        } else {
            BaseVpnFragment<ViewBinding> baseFragment = this.fragment;
            // Example: attempt 0 with code 400, neither cancelled nor pending, calls startVpn; the
            // same failure with attempt 1 only awaits the ERROR result.
            if (baseFragment.cancelled || baseFragment.pending || this.attempt != 0) {
                baseFragment.awaitLinkResult(connectState);
            } else {
                baseFragment.startVpn();
            }
        }
        return Unit.INSTANCE;
    }
}
