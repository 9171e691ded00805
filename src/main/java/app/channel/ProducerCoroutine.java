/*
 * Runs a producer as a coroutine that is also its own channel and forwards to a delegate; when the
 * coroutine ends it closes the delegate, with no cause on normal completion and with the
 * cancellation cause otherwise.
 */
package app.channel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ProducerCoroutine<E> extends DelegatingChannel<E> implements ProducerScope<E> {

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // Reports the cause only if the delegate did not take it and nobody handled it.
        if (!delegate.close(cause)) {
            if (!handled) {
                CoroutineExceptionHandlerKt.handleCoroutineException(getContext(),cause);
            }
        }
    }

    public ProducerCoroutine(CoroutineContext parentContext, ChannelBase<E> delegate) {
        super(parentContext, delegate);
    }


    @Override
    public final ProducerCoroutine getChannel() {
        // Returns itself, so users of the channel go through this wrapper rather than the
        // delegate.
        return this;
    }

    @Override
    public final boolean isClosedForReceive() {
        return super.isClosedForReceive();
    }

    @Override
    public final void onCompleted(Unit value) {
        delegate.close(null);
    }
}
