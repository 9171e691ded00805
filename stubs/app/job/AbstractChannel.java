// Stand-in, under the name app/channel uses, for kotlinx.coroutines.AbstractCoroutine, as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.job;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractChannel<T> {
    public final CoroutineContext parentContext;

    public AbstractChannel(CoroutineContext parentContext, boolean active) {
        this.parentContext = parentContext;
    }

    public Object state() {
        return null;
    }

    public String closedMessage() {
        return "Job was cancelled";
    }

    public void cancel(CancellationException cause) {
    }

    public void cancelImpl(CancellationException cause) {
    }

    public void completeWith(Throwable cause) {
    }

    public void onClosed(Throwable cause, boolean handled) {
    }

    public void onSelected(Object value) {
    }
}
