// Play services' Preconditions (served) under the name the ads SDK internals use.
package common;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
