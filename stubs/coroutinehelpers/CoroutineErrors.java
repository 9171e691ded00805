// Bridge, under the name app/channel uses, to two calls: kotlinx's handleCoroutineException and
// Kotlin's Result.failure.
package coroutinehelpers;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
