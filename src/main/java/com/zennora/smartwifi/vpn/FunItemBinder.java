/*
 * Gives every WifiFunBean row the item_fun_layout layout as its item view type, whatever its
 * position.
 */
package com.zennora.smartwifi.vpn;

import com.normalspeed.vpnbooster.R;
import com.zennora.smart_wifi.bean.WifiFunBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunItemBinder extends Lambda<Integer> implements Function2<WifiFunBean, Integer, Integer> {

    public static final FunItemBinder INSTANCE = new FunItemBinder();

    public FunItemBinder() {
        super(2);
    }

    @Override
    public Integer invoke(WifiFunBean row, Integer position) {
        position.intValue();
        // A null row fails this check, and a null position has already failed on unboxing just
        // above.
        Intrinsics.checkNotNullParameter(row, "$this$addType");
        return R.layout.item_fun_layout;
    }
}
