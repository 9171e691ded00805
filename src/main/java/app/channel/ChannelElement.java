package app.channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

/**
 * A node that waits in a channel's lock-free queue. Receivers resume it with tryResumeReceive and
 * then completeResumeReceive.
 */
public abstract class ChannelElement extends LockFreeLinkedListNode {
    /**
     * A non-null token means the resume succeeded. A null result means this element can no longer
     * be resumed.
     */
    public abstract Symbol tryResumeReceive();

    public abstract void completeResumeReceive();

    public abstract Object getReceiveResult();

    /**
     * Wakes the waiting party with the close cause instead of a value.
     */
    public abstract void resumeReceiveClosed(ClosedChannel<?> closed);

    // Called after the element has been removed; does nothing by default.
    public void onCancelled() {}
}
