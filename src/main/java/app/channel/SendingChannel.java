/*
 * Writing side of a channel: a suspending send, and close with an optional cause.
 */
package app.channel;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SendingChannel<E> {
    public Object send( Unit element, ContinuationImpl cont);

    public boolean close(Throwable cause);
}
