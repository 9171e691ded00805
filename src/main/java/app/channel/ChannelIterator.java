/*
 * Lets a caller step through received channel elements, suspending while it waits.
 */
package app.channel;

import kotlin.coroutines.Continuation;

public interface ChannelIterator<E> {
    public Object hasNextSuspend(Continuation cont);

    public E next();
}
