/*
 * Returns the ad_head_layout id as the view type for any model and position, ignoring both;
 * HistoryActivity registers it for its Boolean header row.
 */
package com.zennora.smartwifi.wifi;

import com.normalspeed.vpnbooster.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdHeadTypeMapper extends Lambda implements Function2 {
    public static final AdHeadTypeMapper INSTANCE = new AdHeadTypeMapper();

    public AdHeadTypeMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        return Integer.valueOf(R.layout.ad_head_layout);
    }
}
