// Stand-in, under its R8 name, for kotlinx.coroutines.Delay,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ab;

import ka.CoroutineContext;

public interface Delay extends CoroutineContext.Element {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<?> continuation);
}
