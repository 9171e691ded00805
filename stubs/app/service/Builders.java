// Stand-in, under its R8 name, for kotlinx.coroutines.BuildersKt.withContext (runs nothing here),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package app.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class Builders {
    private Builders() {
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation completion) {
        return null;
    }
}
