// Stand-in, under the name app/channel uses, for the continuation of a for loop over a kotlinx channel, as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.vpn;

public interface IteratorContinuation extends kotlin.coroutines.Continuation<Object> {
}
