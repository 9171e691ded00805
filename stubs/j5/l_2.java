// Bridge, under its R8 name, to Play services' Preconditions: h() is checkNotNull.
package j5;

import com.google.android.gms.common.internal.Preconditions;

public final class l_2 {
    private l_2() {
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
