/*
 * Success handler that publishes a received list to VpnGlobals.serverListLiveData.
 */
package app.vpn;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServerListConsumer extends Lambda implements Function1 {
    public static final ServerListConsumer INSTANCE = new ServerListConsumer();

    public ServerListConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        // postValue hands the value to the main thread, so this may run on any thread; after rapid
        // posts, observers see only the latest value.
        VpnGlobals.serverListLiveData.postValue(list);
        return Unit.INSTANCE;
    }
}
