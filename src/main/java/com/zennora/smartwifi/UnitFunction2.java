/*
 * Shared two-argument Function2 that casts its arguments to Integer and String and returns Unit;
 * an argument of another type throws ClassCastException, while nulls pass.
 */
package com.zennora.smartwifi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction2 extends Lambda implements Function2 {

    public static final UnitFunction2 INSTANCE;
    static {
        INSTANCE = new UnitFunction2();
    }

    public UnitFunction2() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        Integer code = (Integer) first;
        String message = (String) second;
        return Unit.INSTANCE;
    }
}
