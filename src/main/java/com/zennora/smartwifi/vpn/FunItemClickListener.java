/*
 * Handles taps on WifiFunBean rows of a BindingAdapter list in SuccessActivity by opening the
 * screen or request named by the row's fun type. invoke takes the row's model from the view holder
 * and hands it to open, which FunItemViewCreator also calls for the header card. Every branch
 * except VPN and the default uses the static ClickGuard.lastClickTime, which VpnItemClickListener
 * also writes, so a tap here within 500 ms of a guarded tap on either screen is dropped.
 */
package com.zennora.smartwifi.vpn;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.drake.brv.BindingAdapter;
import com.zennora.smart_wifi.bean.WifiFunBean;
import com.zennora.smartwifi.MainActivity;
import com.zennora.smartwifi.wifi.DetailsActivity;
import com.zennora.smartwifi.wifi.PingDelayActivity;

import app.service.ClickGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permission.PermissionRequest;

import util.PermissionCallback;
import vpn.VpnStateLiveData;

public final class FunItemClickListener extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {

    /**
     * Used as the Context for each intent, finished after most navigations, and passed to the
     * permission request.
     */
    public final SuccessActivity activity;

    public FunItemClickListener(SuccessActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder baseHolder, Integer position) {
        Intrinsics.checkNotNullParameter(baseHolder, "$this$onClick");
        // The cast assumes the row's model is a WifiFunBean, and any other model type throws
        // ClassCastException.
        WifiFunBean wifiFunBean = (WifiFunBean) baseHolder.getModel();
        return open(wifiFunBean);
    }

    /** Opens what the card offers, by its fun type; a row tap and the result page's card both come here. */
    public Unit open(WifiFunBean wifiFunBean) {
        LiveData<Boolean> liveData = VpnStateLiveData.connectRequest;
        SuccessActivity context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // Clicks within 500 ms of the previous one are ignored
        boolean tooSoon;
        // Switching on a null fun type would throw NullPointerException before any case runs.
        switch (wifiFunBean.getFunType()) {
            // VPN is the only case without the click guard and the only navigation that leaves
            // this activity open; it opens MainActivity with needConnectVpn set to true.
            case VPN:
                Intent intent = new Intent(context, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("needConnectVpn", true);
                context.startActivity(intent.putExtras(bundle));
                return Unit.INSTANCE;
            case WIFI_CHECK:
                long now = System.currentTimeMillis();
                // The time is stored even when the tap is dropped, and each tap is measured
                // against the one just before it, so after a tap at t passes, taps at t+400 and
                // t+800 are both dropped.
                tooSoon = now - ClickGuard.lastClickTime < 500;
                ClickGuard.lastClickTime = now;
                if (tooSoon) {
                    return Unit.INSTANCE;
                }
                context.startActivity(new Intent(context, DetailsActivity.class));
                // The result page is finished after the details screen starts, so it is removed
                // from the back stack.
                context.finish();
                return Unit.INSTANCE;
            case VIDEO_SPEED:
                long now2 = System.currentTimeMillis();
                tooSoon = now2 - ClickGuard.lastClickTime < 500;
                ClickGuard.lastClickTime = now2;
                if (tooSoon) {
                    return Unit.INSTANCE;
                }
                Intent intent2 = new Intent(context, PingDelayActivity.class);
                Bundle bundle2 = new Bundle();
                // VIDEO_SPEED and LIVE_SPEED open the same PingDelayActivity and differ only in
                // this type extra: 0 here, and 1 in the next case.
                bundle2.putInt("type", 0);
                context.startActivity(intent2.putExtras(bundle2));
                context.finish();
                return Unit.INSTANCE;
            case LIVE_SPEED:
                long now3 = System.currentTimeMillis();
                tooSoon = now3 - ClickGuard.lastClickTime < 500;
                ClickGuard.lastClickTime = now3;
                if (tooSoon) {
                    return Unit.INSTANCE;
                }
                Intent intent3 = new Intent(context, PingDelayActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", 1);
                context.startActivity(intent3.putExtras(bundle3));
                context.finish();
                return Unit.INSTANCE;
            case NEAR_BY:
                long now4 = System.currentTimeMillis();
                tooSoon = now4 - ClickGuard.lastClickTime < 500;
                ClickGuard.lastClickTime = now4;
                if (tooSoon) {
                    return Unit.INSTANCE;
                }
                // NEAR_BY does not navigate directly. It asks for fine and coarse location
                // permissions, PermissionCallback receives the activity twice and handles the
                // outcome, and the activity is not finished here.
                PermissionRequest permissionRequest = new PermissionRequest(context);
                permissionRequest.permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                permissionRequest.request(new PermissionCallback(context, context));
                return Unit.INSTANCE;
            // Any other fun type is ignored.
            default:
                return Unit.INSTANCE;
        }
    }
}
