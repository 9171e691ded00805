package app.channel;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.coroutines.CoroutineContext;

public final class BufferedChannel<E> extends DelegatingChannel<E> implements Channel<E> {

    @Override
    public final void onClosed(Throwable cause, boolean handled) {
        // Reports the cause only if the delegate did not take it and nobody handled it.
        if (!delegate.close(cause)) {
            if (!handled) {
                CoroutineExceptionHandlerKt.handleCoroutineException(parentContext,cause);
            }
        }
    }

    public BufferedChannel(CoroutineContext parentContext, ChannelBase<E> delegate) {
        super(parentContext, delegate);
    }


    @Override
    public final BufferedChannel getChannel() {
        return this;
    }

    @Override
    public final boolean isClosedForReceive() {
        return super.isClosedForReceive();
    }

    @Override
    public final void onSelected(Object value) {
        delegate.close(null);
    }
}
