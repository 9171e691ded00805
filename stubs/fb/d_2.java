// Bridge, under its R8 name, to kotlinx.coroutines.internal.ContextScope: a real CoroutineScope over the context a.
package fb;

import ka.f_2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements CoroutineScope {
    public final f_2 a;

    public d_2(f_2 a) {
        this.a = a;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + a.context + ')';
    }
}
