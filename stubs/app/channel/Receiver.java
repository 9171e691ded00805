// Stand-in, under the name app/channel uses, for kotlinx.coroutines.channels.ReceiveChannel (the repo's ReceivingChannel), as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.channel;

public interface Receiver<E> extends ReceivingChannel<E> {
    boolean isClosedForReceive();
}
