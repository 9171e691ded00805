/*
 * Shared Function1 that accepts a Throwable and returns Unit after a null check; a null argument
 * throws, and a value that is not a Throwable throws ClassCastException.
 */
package com.zennora.smartwifi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableConsumer extends Lambda implements Function1 {

    public static final ThrowableConsumer INSTANCE;
    static {
        INSTANCE = new ThrowableConsumer();
    }

    public ThrowableConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter(((Throwable)value), "it");
        return Unit.INSTANCE;
    }
}
