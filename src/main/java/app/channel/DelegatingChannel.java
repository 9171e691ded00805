/*
 * Wraps a channel in a coroutine so the channel can also be cancelled as a job. Sending,
 * iteration, closing and the closed-for-receive check pass straight to the delegate. Cancellation
 * cancels both the delegate and this coroutine, and is skipped once the coroutine state shows it
 * has already ended.
 */
package app.channel;

import app.job.Waiter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobCancellationException;

import java.util.concurrent.CancellationException;

public class DelegatingChannel<E> extends AbstractCoroutine<Unit> implements ChannelPair<E> {
    public final ChannelPair<E> delegate;

    /**
     * The given channel becomes the delegate that each channel operation here forwards to.
     */
    public DelegatingChannel(final CoroutineContext context, final ChannelImpl channel){
        super(context, true, true);
        this.delegate = channel;
    }

    public boolean isClosedForReceive() {
        return delegate.isClosedForReceive();
    }

    @Override
    public final Object send(final Unit element, final ContinuationImpl cont) {
        return delegate.send(element, cont);
    }

    @Override
    public final void cancel(final CancellationException e){
        final Object res = getState$kotlinx_coroutines_core();
        // Cancelling a coroutine that has already ended does nothing: a state of
        // CompletedExceptionally, or a Waiter.Marker whose isDone is true, returns before the
        // delegate is touched.
        if ((res instanceof CompletedExceptionally) || ((res instanceof Waiter.Marker) && ((Waiter.Marker)res).isDone())){
            return;
        }
        // A null exception is replaced with a JobCancellationException carrying this channel's cancellation
        // message.
        cancelImpl((e != null) ? e : new JobCancellationException(cancellationExceptionMessage(),null,this));
    }

    /**
     * Cancels the delegate channel before this coroutine's job, passing the same exception to
     * both.
     */
    public final void cancelImpl(final CancellationException e){
        delegate.cancel(e);
        cancelCoroutine(e);
    }

    @Override
    public final ChannelIterator<E> iterator () {
        return delegate.iterator();
    }

    @Override
    public final boolean close(final Throwable e){
        return delegate.close(e);
    }

    public final Object send(final Unit item, final Continuation continuation) {
        return delegate.send(item, continuation);
    }
}
