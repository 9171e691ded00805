package com.zennora.smartwifi.wifi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * HistoryActivity's onBind: the history rows bind themselves (HistoryBean.onBind) and the ad header
 * row (ad_head_layout) has no views to fill, so nothing is left to bind here.
 */
public final class HistoryItemBinder extends Lambda implements Function1 {
    public final HistoryActivity activity;

    public HistoryItemBinder(HistoryActivity activity) {
        // Arity 1, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object holder) {
        // Returns Unit for every holder without touching it.
        return Unit.INSTANCE;
    }
}
