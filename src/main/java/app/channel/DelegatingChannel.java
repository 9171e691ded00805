package app.channel;

import app.job.AbstractChannel;
import app.job.Closed;
import app.job.ClosedCancellation;
import app.job.Waiter;
import app.model.Item;
import app.context.Context;
import app.continuation.Continuation;

import java.util.concurrent.CancellationException;

/**
 * Channel that forwards iteration, sending, closing and cancellation to a wrapped ChannelPair
 * while tracking its own completion state.
 */
public class DelegatingChannel<E> extends AbstractChannel<Item> implements ChannelPair<E> {
    public final ChannelPair<E> delegate;

    public DelegatingChannel(final Context context, final ChannelImpl channel){
        super(context,true);
        this.delegate = channel;
    }

    // ProducerCoroutine's form: the parent's context and the channel it produces into.
    public DelegatingChannel(final kotlin.coroutines.CoroutineContext context, final ChannelBase<E> channel) {
        super(context, true);
        this.delegate = channel;
    }

    public boolean isClosedForReceive() {
        return delegate.isClosedForReceive();
    }

    @Override
    public final Object send(final kotlin.Unit element, final kotlin.coroutines.jvm.internal.ContinuationImpl cont) {
        return delegate.send(element, cont);
    }

    @Override
    public final void cancel(final CancellationException e){
        final Object res = state();
        // Cancelling an already closed or completed channel does nothing, so repeated calls are
        // harmless.
        if ((res instanceof Closed) || ((res instanceof Waiter.Marker) && ((Waiter.Marker)res).isDone())){
            return;
        }
        // A null exception is replaced with a ClosedCancellation carrying this channel's closed
        // message.
        cancelImpl((e != null) ? e : new ClosedCancellation(closedMessage(),null,this));
    }

    @Override
    public final void cancelImpl(final CancellationException e){
        // The delegate is cancelled first, then this channel completes with the same exception.
        delegate.cancel(e);
        completeWith(e);
    }

    @Override
    public final ChannelIterator<E> iterator () {
        return delegate.iterator();
    }

    @Override
    public final boolean close(final Throwable e){
        return delegate.close(e);
    }

    public final Object send(final Item item, final Continuation continuation) {
        return delegate.send(item, continuation);
    }
}
