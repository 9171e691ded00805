package app.channel;

import app.system.AppUtils;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Condition hook that passes while the owning channel is ready.
 */
public final class ReadyGate extends LockFreeLinkedListNode.CondAddOp {
    public final ChannelImpl owner;

    public ReadyGate(
        final ChannelImpl.Slot slot,
        final ChannelImpl owner
    ){
        super(slot);
        this.owner = owner;
    }

    @Override
    public final Object prepare (final LockFreeLinkedListNode affected) {
        // Returning null means the condition holds; CONDITION_FALSE blocks the gate.
        return owner.isReady() ? null : AppUtils.CONDITION_FALSE;
    }
}
