/*
 * Maps every Boolean row, at any position, to the success_head_layout item layout, so a list
 * adapter gives those rows that header layout as their view type.
 */
package com.zennora.smartwifi.vpn;

import com.normalspeed.vpnbooster.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BooleanItemBinder extends Lambda<Integer> implements Function2<Boolean, Integer, Integer> {

    public static final BooleanItemBinder INSTANCE = new BooleanItemBinder();

    public BooleanItemBinder() {
        super(2);
    }

    @Override
    public Integer invoke(Boolean row, Integer position) {
        // Both values are unused, but unboxing them makes a null row or position throw
        // NullPointerException.
        row.booleanValue();
        position.intValue();
        return R.layout.success_head_layout;
    }
}
