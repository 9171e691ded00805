// Bridge, under its R8 name, to kotlin.io's closeFinally (CloseableKt).
package ab;

import java.io.Closeable;

public final class i1_2 {
    private i1_2() {
    }

    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
