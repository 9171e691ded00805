package app.service;

import java.util.List;

import app.service.e2_2;

import x5.ha_2;

public final class IntegerValueProvider implements ValueProvider  {
    public static final IntegerValueProvider INSTANCE = new IntegerValueProvider();

    @Override
    public final Object getValue() {
        // Touches e2_2 before reading the value.
        List list = e2_2.a;
        // The value is returned as an int, boxed on return.
        return (int)ha_2.b.zza_2().zzw();
    }
}
