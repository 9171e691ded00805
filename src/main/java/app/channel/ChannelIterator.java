package app.channel;

import app.vpn.IteratorContinuation;

public interface ChannelIterator<E> {
    public Object hasNextSuspend(IteratorContinuation cont);

    public E next();
}
