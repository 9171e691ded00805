// Bridge, under its R8 name, to kotlin.coroutines.CoroutineContext: it holds a real context; e() is get(key) and
// M() is plus(context). ServiceUtils.createScope/cancelScope run on it.
package ka;

import kotlin.coroutines.CoroutineContext;

public class f_2 {
    public final CoroutineContext context;

    public f_2(CoroutineContext context) {
        this.context = context;
    }

    public <E> E e(Key<E> key) {
        return key.find(context);
    }

    public f_2 M(f_2 other) {
        return new f_2(context.plus(other.context));
    }

    // A key that finds its element in a real context.
    public interface Key<E> {
        E find(CoroutineContext context);
    }
}
