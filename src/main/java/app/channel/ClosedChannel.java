/*
 * Acts as a terminal element that both senders and receivers can meet after a close: every resume
 * attempt succeeds at once, and the completion hooks do nothing.
 */
package app.channel;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.internal.Symbol;

// Marks a channel that was closed, optionally with a cause.
public final class ClosedChannel<E> extends ChannelElement implements Sendable<E> {
    /**
     * Null for a plain close; SuspendedSend.resumeReceiveClosed fails its sender with this cause
     * when it is set, or with ClosedSendException when it is null.
     */
    public final Throwable cause;

    public ClosedChannel(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "Closed@" + DebugStringsKt.getHexAddress(this) + '[' + cause + ']';
    }

    @Override
    public final Object getOfferResult() {
        // Returns this element itself, as getReceiveResult does, rather than a success marker.
        return this;
    }

    @Override
    public final Symbol tryResumeSend(Unit u) {
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }

    @Override
    public final void completeResumeSend(Unit u) {
    }

    @Override
    public final void completeResumeReceive() {

    }

    @Override
    public final Object getReceiveResult() {
        return this;
    }

    @Override
    public final void resumeReceiveClosed(ClosedChannel<?> closed) {

    }

    @Override
    public final Symbol tryResumeReceive() {
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }
}
