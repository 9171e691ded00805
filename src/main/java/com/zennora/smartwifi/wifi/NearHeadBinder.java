/*
 * Binds the near-WiFi screen's header row. When a bound holder uses near_head_layout, it checks
 * that row's required child views and hands a HeadLayoutBinding of the root, the native ad view
 * and the wifiSize text to the owning activity. Holders of any other view type are left untouched.
 * NearHeadTypeMapper supplies the matching view type for header models.
 */
package com.zennora.smartwifi.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.service.ViewBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.normalspeed.vpnbooster.R;
import com.zennora.smart_ad.view.AdNativeView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

import app.ui.binding.FunItemBinding;
import app.ui.binding.HeadLayoutBinding;

public final class NearHeadBinder extends Lambda implements Function1 {
    /**
     * Receives a new HeadLayoutBinding on every bind of the header row.
     */
    public final NearWifiActivity activity;

    public NearHeadBinder(NearWifiActivity nearWifiActivity) {
        super(1);
        this.activity = nearWifiActivity;
    }

    @Override
    public final Object invoke(Object row) {
        RecyclerView.ViewHolder holder = (BindingAdapter.BindingViewHolder) row;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        // Only the header row is handled; every other row returns Unit without its views being
        // touched.
        if (holder.getItemViewType() == R.layout.near_head_layout) {
            NearWifiActivity nearWifiActivity = this.activity;
            View itemView = holder.itemView;
            // id is advanced before each lookup, so a null result reports the name of the view
            // that was missing. Every view is checked even though only three of them end up in the
            // binding.
            int id = R.id.gesture;
            if ((LottieAnimationView) ViewBindingUtil.findChildViewById(R.id.gesture, itemView) != null) {
                id = R.id.iv;
                if ((ImageView) ViewBindingUtil.findChildViewById(R.id.iv, itemView) != null) {
                    id = R.id.layout1;
                    if ((RelativeLayout) ViewBindingUtil.findChildViewById(R.id.layout1, itemView) != null) {
                        id = R.id.layout4;
                        if ((RelativeLayout) ViewBindingUtil.findChildViewById(R.id.layout4, itemView) != null) {
                            id = R.id.nativeView;
                            AdNativeView nativeView = (AdNativeView) ViewBindingUtil.findChildViewById(R.id.nativeView,
                                    itemView);
                            if (nativeView != null) {
                                id = R.id.tjFunLayout;
                                View funLayout = ViewBindingUtil.findChildViewById(R.id.tjFunLayout, itemView);
                                if (funLayout != null) {
                                    // The returned binding is not kept.
                                    FunItemBinding.bind(funLayout);
                                    id = R.id.tv1;
                                    if ((TextView) ViewBindingUtil.findChildViewById(R.id.tv1, itemView) != null) {
                                        id = R.id.tvLine;
                                        if ((TextView) ViewBindingUtil.findChildViewById(R.id.tvLine, itemView) != null) {
                                            id = R.id.wifiSize;
                                            TextView wifiSize = (TextView) ViewBindingUtil.findChildViewById(R.id.wifiSize,
                                                    itemView);
                                            if (wifiSize != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // header layout's root view must be one.
                                                nearWifiActivity.setHeadLayout(
                                                        new HeadLayoutBinding((ConstraintLayout) itemView, nativeView, wifiSize));
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null; the message carries the name held in id, for
            // example the wifiSize resource name if only that view is absent.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return Unit.INSTANCE;
    }
}
