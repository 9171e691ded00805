// Stand-in, under the name app/channel uses, for kotlinx.coroutines.channels.AbstractChannel (a buffer-less channel), as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.channel;

public abstract class ChannelImpl<E> implements ChannelPair<E> {
    public boolean isReady() {
        return false;
    }

    // The node a ReadyGate adds to this channel's queue.
    public static class Slot extends GateSlot {
    }
}
