// Stand-in, under the name app/channel uses, for kotlinx.coroutines.JobCancellationException, as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.job;

import java.util.concurrent.CancellationException;

public final class ClosedCancellation extends CancellationException {
    public final Object job;

    public ClosedCancellation(String message, Throwable cause, Object job) {
        super(message);
        initCause(cause);
        this.job = job;
    }
}
