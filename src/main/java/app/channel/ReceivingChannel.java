/*
 * Receiving side of a channel: iterate its elements, or cancel it with a cause.
 */
package app.channel;

import java.util.concurrent.CancellationException;

public interface ReceivingChannel<E> {
    public ChannelIterator<E> iterator();

    public void cancel(CancellationException cause);

}
