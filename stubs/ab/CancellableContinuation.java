// Stand-in, under its R8 name, for kotlinx.coroutines.CancellableContinuationImpl,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ab;

import ka.Continuation;
import ka.CoroutineContext;
import la.CoroutineSingletons;

public class CancellableContinuation<T> {
    public final CoroutineContext context;

    public CancellableContinuation(int resumeMode, Continuation<T> delegate) {
        this.context = delegate.getContext();
    }

    public void initCancellability() {
    }

    public Object getResult() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
