/*
 * Supplies a ValueProvider through one shared instance whose getValue reads a flag value through
 * zzw and casts it to int, returned boxed as an Integer.
 */
package app.service;

import java.util.List;

import app.service.MeasurementFlags;

import x5.PhenotypeFlagHolder;

public final class IntegerValueProvider implements ValueProvider  {
    /**
     * Shared instance; the class has no fields of its own.
     */
    public static final IntegerValueProvider INSTANCE = new IntegerValueProvider();

    @Override
    public final Object getValue() {
        // Touches MeasurementFlags before reading the value.
        List list = MeasurementFlags.a;
        return (int)PhenotypeFlagHolder.b.zza_2().zzw();
    }
}
