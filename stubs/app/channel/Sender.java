// Stand-in, under the name app/channel uses, for kotlinx.coroutines.channels.SendChannel (the repo's SendingChannel), as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.channel;

import app.continuation.Continuation;
import app.model.Item;

public interface Sender<E> extends SendingChannel<E> {
    Object send(Item item, Continuation continuation);
}
