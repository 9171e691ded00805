package com.zennora.smartwifi.wifi;

import com.normalspeed.vpnbooster.R;
import com.zennora.smart_wifi.bean.DetailsBean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps every DetailsBean to item_details. The position is read but never changes the
 * result, and a null receiver fails the check.
 */
public final class DetailsTypeMapper extends Lambda implements Function2 {
    public static final DetailsTypeMapper INSTANCE = new DetailsTypeMapper();

    public DetailsTypeMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        Intrinsics.checkNotNullParameter((DetailsBean) receiver, "$this$addType");
        return Integer.valueOf(R.layout.item_details);
    }
}
