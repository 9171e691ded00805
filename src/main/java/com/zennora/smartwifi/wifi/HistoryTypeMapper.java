/*
 * A two-argument Kotlin lambda used as a BRV layout mapper for history models.
 */
package com.zennora.smartwifi.wifi;

import com.normalspeed.vpnbooster.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Every HistoryBean model gets item_history_layout whatever its position.
 */
public final class HistoryTypeMapper extends Lambda implements Function2 {
    /**
     * super(2) sets the arity that Kotlin's Lambda reports.
     */
    public HistoryTypeMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        // Both the model and the position are ignored.
        return Integer.valueOf(R.layout.item_history_layout);
    }
}
