// Stand-in, under its R8 name, for kotlin.coroutines.Continuation,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ka;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
