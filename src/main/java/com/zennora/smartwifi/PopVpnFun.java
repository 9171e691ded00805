/*
 * Popup that logs a show event when it is created. When its OK view is clicked, it logs a click
 * event, runs the supplied Runnable and dismisses itself. Both event names gain a _First suffix
 * when the stored loadCount is exactly 1. The analytics instance is cached in AnalyticsHolder the
 * first time it is needed.
 */
package com.zennora.smartwifi;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lxj.xpopup.core.BasePopupView;
import com.normalspeed.vpnbooster.R;

import kotlin.jvm.internal.Intrinsics;

import listener.OkClickListener;

import prefs.AppPrefs;

public final class PopVpnFun extends BasePopupView {
    /**
     * Action run when OK is clicked; it must be non-null.
     */
    private final Runnable runnable;

    @Override
    public void onCreate() {
        super.onCreate();
        // The layout must contain an R.id.OK view; if it does not, the listener call below throws
        // NullPointerException.
        View view = this.findViewById(R.id.OK);
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String eventName = null;
        // A loadCount of exactly 1 selects the _First variant of the show event.
        if(AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
            eventName = "Normals_tanchuang_Show_First";
        }
        else {
            eventName = "Normals_tanchuang_Show";
        }

        if(AnalyticsHolder.analytics != null) {
            AnalyticsHolder.analytics.logEvent(eventName, null);
        }
        else {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            AnalyticsHolder.analytics = analytics;
            if(analytics != null) {
                analytics.logEvent(eventName, null);
            }
        }

        view.setOnClickListener(new OkClickListener(2, this));
    }

    public PopVpnFun(Context context, Runnable runnable) {
        super(context);
        // Null context or runnable throws before the popup stores anything.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.runnable = runnable;
    }

    @Override
    public int getInnerLayoutId() {
        // Layout inflated as the popup's content.
        return R.layout.pop_vpn_fun_layout;
    }

    public static void onOkClicked(PopVpnFun popup, View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Context context = popup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String eventName = null;
        // The same loadCount rule picks the click event name.
        if(AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
            eventName = "Normals_Click_ok_First";
        }
        else {
            eventName = "Normals_Click_ok";
        }

        if(AnalyticsHolder.analytics != null) {
            AnalyticsHolder.analytics.logEvent(eventName, null);
        }
        else {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            AnalyticsHolder.analytics = analytics;
            if(analytics != null) {
                analytics.logEvent(eventName, null);
            }
        }

        // The runnable runs before dismiss; if it throws, the popup stays open.
        popup.runnable.run();
        popup.dismiss();
    }
}
