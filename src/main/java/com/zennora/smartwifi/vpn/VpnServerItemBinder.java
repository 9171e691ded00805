/*
 * Gives every VpnServerInfo row the item_vpn_layout layout as its item view type, whatever its
 * position.
 */
package com.zennora.smartwifi.vpn;

import com.normalspeed.vpnbooster.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.strongswan.android.bean.VpnServerInfo;

public final class VpnServerItemBinder extends Lambda<Integer> implements Function2<VpnServerInfo, Integer, Integer> {

    public static final VpnServerItemBinder INSTANCE = new VpnServerItemBinder();

    public VpnServerItemBinder() {
        super(2);
    }

    @Override
    public Integer invoke(VpnServerInfo row, Integer position) {
        position.intValue();
        // A null row fails this check, and a null position has already thrown NullPointerException
        // when unboxed just above.
        Intrinsics.checkNotNullParameter(row, "$this$addType");
        return R.layout.item_vpn_layout;
    }
}
