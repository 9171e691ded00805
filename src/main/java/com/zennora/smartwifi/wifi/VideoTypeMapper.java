/*
 * A two-argument Kotlin lambda used as a BRV layout mapper.
 */
package com.zennora.smartwifi.wifi;

import com.normalspeed.vpnbooster.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Maps every VideoBean to item_video, whatever its position.
 */
public final class VideoTypeMapper extends Lambda implements Function2 {
    /**
     * super(2) sets the arity that Kotlin's Lambda reports.
     */
    public VideoTypeMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        // Both the receiver and the position are ignored.
        return Integer.valueOf(R.layout.item_video);
    }
}
