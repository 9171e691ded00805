package app.channel;

import app.gate.Gate;
import app.gate.Result;
import app.system.AppUtils;

/**
 * Gate hook that passes while the owning channel is ready.
 */
public final class ReadyGate extends Gate.Hook {
    public final ChannelImpl owner;

    public ReadyGate(
        final ChannelImpl.Slot slot,
        final ChannelImpl owner
    ){
        super(slot);
        this.owner = owner;
    }

    @Override
    public final Result check (final Gate gate) {
        // Returning null means the condition holds; conditionFalse blocks the gate.
        return owner.isReady() ? null : AppUtils.conditionFalse;
    }
}
