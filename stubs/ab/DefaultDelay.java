// Stand-in, under its R8 name, for kotlinx.coroutines.DefaultDelay (a Delay that schedules nothing here),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ab;

import ka.CoroutineContext;

public final class DefaultDelay implements Delay {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<?> continuation) {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }
}
