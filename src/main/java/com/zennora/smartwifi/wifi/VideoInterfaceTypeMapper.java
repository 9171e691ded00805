/*
 * A two-argument lambda that gives item_video's layout id, as VideoTypeMapper does.
 */
package com.zennora.smartwifi.wifi;

import com.normalspeed.vpnbooster.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The same mapping for the interface path of addType.
 */
public final class VideoInterfaceTypeMapper extends Lambda implements Function2 {
    /**
     * super(2) sets the arity that Kotlin's Lambda reports.
     */
    public VideoInterfaceTypeMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        // Both the receiver and the position are ignored.
        return Integer.valueOf(R.layout.item_video);
    }
}
