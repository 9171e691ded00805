// Stand-in, under the name app/channel uses, for kotlinx.coroutines.internal.AtomicOp with its CondAddOp hook, as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.gate;

import app.channel.GateSlot;

public abstract class Gate {
    public abstract static class Hook extends Gate {
        public final GateSlot newNode;

        public Hook(GateSlot newNode) {
            this.newNode = newNode;
        }

        // null lets the gate pass; a Result (CONDITION_FALSE) blocks it.
        public abstract Result check(Gate gate);
    }
}
