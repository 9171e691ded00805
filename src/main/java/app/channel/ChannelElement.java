package app.channel;

import internal.LockFreeNode;
import internal.Symbol;

public abstract class ChannelElement extends LockFreeNode {
    public abstract Symbol tryResumeReceive();

    public abstract void completeResumeReceive();

    public abstract Object getReceiveResult();

    public abstract void resumeReceiveClosed(ClosedChannel<?> closed);

    // Called after the element has been removed; does nothing by default.
    public void onCancelled() {}
}
