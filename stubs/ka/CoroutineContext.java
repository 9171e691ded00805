// Stand-in, under its R8 name, for kotlin.coroutines.CoroutineContext,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ka;

public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {
    }
}
