package app.channel;

import coroutinehelpers.CoroutineErrors;
import coroutines.AnalyticsHolder;
import coroutines.Cont;
import coroutines.ContImpl;
import coroutines.ObjectUtils;
import internal.Symbol;
import kotlin.Unit;

public class SuspendedSend<E> extends ChannelElement {
    public final E element;
    public final Cont<Unit> cont;

    public SuspendedSend(Unit element,ContImpl cont) {
        this.element = (E) element;
        this.cont = cont;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '@' + ObjectUtils.hexHash(this) + '(' + element + ')';
    }

    @Override
    public final void completeResumeReceive() {

        cont.completeResume();

    }

    @Override
    public final void resumeReceiveClosed(ClosedChannel<?> closed) {
        cont.resumeWith(CoroutineErrors.failure(closed.cause != null ?closed.cause:new ClosedSendException()));
    }

    @Override
    public final Symbol tryResumeReceive()  {
        if (cont.tryResume(Unit.INSTANCE, null) == null) {
            return null;
        }
        return AnalyticsHolder.NONE;
    }

    @Override
    public final E getReceiveResult() {
        return element;
    }
}
