// Stand-in, under its R8 name, for kotlin.coroutines.jvm.internal.ContinuationImpl,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ma;

import ka.Continuation;

public abstract class ContinuationFrame extends BaseContinuation {
    public Continuation<Object> intercepted() {
        return this;
    }
}
