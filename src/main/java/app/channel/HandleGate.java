package app.channel;

import app.system.AppUtils;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Condition hook that passes only while the channel handle is open.
 */
public final class HandleGate extends LockFreeLinkedListNode.CondAddOp{
    public final ChannelHandle handle;

    public HandleGate(
        final GateSlot slot,
        final ChannelHandle handle
    ){
        super(slot);
        this.handle = handle;
    }

    @Override
    public final Object prepare (final LockFreeLinkedListNode affected) {
        // Null lets the gate pass; CONDITION_FALSE blocks it.
        return handle.isOpen() ? null : AppUtils.CONDITION_FALSE;
    }
}
