package app.channel;

import app.gate.Gate;
import app.gate.Result;
import app.system.AppUtils;

/**
 * Gate hook that passes only while the channel handle is open.
 */
public final class HandleGate extends Gate.Hook{
    public final ChannelHandle handle;

    public HandleGate(
        final GateSlot slot,
        final ChannelHandle handle
    ){
        super(slot);
        this.handle = handle;
    }

    @Override
    public final Result check (final Gate gate) {
        // Null lets the gate pass; conditionFalse blocks it.
        return handle.isOpen() ? null : AppUtils.conditionFalse;
    }
}
