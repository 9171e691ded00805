// Stand-in, under its R8 name, for kotlin.coroutines.EmptyCoroutineContext,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ka;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }
}
