/*
 * Wraps a sender suspended on the channel together with its element. A receiver claims it with
 * tryResumeReceive, which yields a token or null, and completeResumeReceive then finishes waking
 * the sender.
 */
package app.channel;

import coroutines.Cont;
import coroutines.ContImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.internal.Symbol;

public class SuspendedSend<E> extends ChannelElement {
    public final E element;
    public final Cont<Unit> cont;

    public SuspendedSend(Unit element,ContImpl cont) {
        this.element = (E) element;
        this.cont = cont;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this) + '(' + element + ')';
    }

    @Override
    public final void completeResumeReceive() {

        cont.completeResume();

    }

    @Override
    public final void resumeReceiveClosed(ClosedChannel<?> closed) {
        cont.resumeWith(ResultKt.createFailure(closed.cause != null ?closed.cause:new ClosedSendException()));
    }

    @Override
    public final Symbol tryResumeReceive()  {
        // Null from tryResume means the sender's continuation was not claimed, and that null is
        // passed on instead of RESUME_TOKEN.
        if (cont.tryResume(Unit.INSTANCE, null) == null) {
            return null;
        }
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }

    @Override
    public final E getReceiveResult() {
        return element;
    }
}
