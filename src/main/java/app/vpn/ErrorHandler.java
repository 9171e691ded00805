/*
 * Handles a network error for a VPN fragment. It marks the fragment as retrying, chooses a
 * message, records an analytics event and uploads an error log for the selected server.
 */
package app.vpn;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.viewbinding.ViewBinding;
import config.DebugFlags;
import analytics.AnalyticsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prefs.AppPrefs;

public final class ErrorHandler extends Lambda implements Function1 {
    public final BaseVpnFragment<ViewBinding> fragment;

    public ErrorHandler(BaseVpnFragment<ViewBinding> baseFragment) {
        super(1);
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(throwable, "it");
        // Setting retrying makes TimeoutHandler treat the later timeout as a failed retry instead
        // of checking the VPN state.
        this.fragment.retrying = true;
        if (DebugFlags.isDebug) {
            Log.e("aaa", "log: -- 日志 --   onError ");
        }
        String string = this.fragment.getString(StringResIds.server_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.server_error)");
        String message = throwable.getMessage();
        // The throwable's message replaces the localized server_error text; only a null message
        // falls back to that text.
        if (message != null) {
            string = message;
        }
        String eventName = "server_error";
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The event gets the _First suffix only when the stored loadCount is exactly 1.
        if (AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
            eventName = "server_error_First";
        }
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        // The Firebase instance is created and cached in AnalyticsHolder on first use, so later
        // handlers reuse it.
        if (analytics != null) {
            analytics.logEvent(eventName, null);
        } else {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext);
            AnalyticsHolder.analytics = instance;
            if (instance != null) {
                instance.logEvent(eventName, null);
            }
        }
        this.fragment.uploadLog(VpnGlobals.selectedServerId, LinkType.MANUAL_LINK, LoadState.ERROR, string);
        return Unit.INSTANCE;
    }
}
