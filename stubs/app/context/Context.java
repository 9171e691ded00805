// Stand-in, under the name app/channel uses, for kotlin.coroutines.CoroutineContext, as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.context;

public interface Context extends kotlin.coroutines.CoroutineContext {
}
