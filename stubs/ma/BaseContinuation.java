// Stand-in, under its R8 name, for kotlin.coroutines.jvm.internal.BaseContinuationImpl,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ma;

import ka.Continuation;

public abstract class BaseContinuation implements Continuation<Object> {
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
