// Stand-in, under the name app/channel uses, for a kotlinx channel's close handle (open or not), as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.channel;

public interface ChannelHandle {
    boolean isOpen();
}
