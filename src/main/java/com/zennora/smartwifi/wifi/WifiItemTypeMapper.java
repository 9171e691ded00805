/*
 * Maps each WifiItem model to the item_wifi_layout view type, ignoring the position.
 */
package com.zennora.smartwifi.wifi;

import com.normalspeed.vpnbooster.R;
import com.zennora.smart_wifi.bean.WifiItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiItemTypeMapper extends Lambda implements Function2 {
    public static final WifiItemTypeMapper INSTANCE = new WifiItemTypeMapper();

    public WifiItemTypeMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        // A model that isn't a WifiItem fails the cast, and a null one fails the not-null check,
        // before any id is returned.
        Intrinsics.checkNotNullParameter((WifiItem) receiver, "$this$addType");
        return Integer.valueOf(R.layout.item_wifi_layout);
    }
}
