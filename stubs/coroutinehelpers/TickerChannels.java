// Stand-in, under the name app/channel uses, for kotlinx's private fixedDelayTicker and fixedPeriodTicker loops (they send no ticks here), as
// app/channel's ticker continuations call them.
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package coroutinehelpers;

import app.channel.SendingChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TickerChannels {
    private TickerChannels() {
    }

    public static Object fixedDelayTicker(long delayMillis, long initialDelayMillis, SendingChannel channel,
            Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object fixedPeriodTicker(long delayMillis, long initialDelayMillis, SendingChannel channel,
            Continuation continuation) {
        return Unit.INSTANCE;
    }
}
