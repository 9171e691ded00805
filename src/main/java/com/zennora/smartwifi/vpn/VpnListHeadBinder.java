/*
 * Gives every VpnListHead row the head_layout layout as its item view type, regardless of
 * position.
 */
package com.zennora.smartwifi.vpn;

import com.normalspeed.vpnbooster.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.strongswan.android.bean.VpnListHead;

public final class VpnListHeadBinder extends Lambda<Integer> implements Function2<VpnListHead, Integer, Integer> {

    public static final VpnListHeadBinder INSTANCE = new VpnListHeadBinder();

    public VpnListHeadBinder() {
        super(2);
    }

    @Override
    public Integer invoke(VpnListHead row, Integer position) {
        position.intValue();
        // A null row fails this check, and a null position already threw when unboxed on the line
        // above.
        Intrinsics.checkNotNullParameter(row, "$this$addType");
        return R.layout.head_layout;
    }
}
