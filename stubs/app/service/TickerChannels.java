// Stand-in, under the name app/channel uses, for kotlinx's private fixedPeriodTicker and fixedDelayTicker loops (they send no ticks here), as
// app/channel/TickerCoroutine calls them.
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.service;

import app.channel.SendingChannel;

public final class TickerChannels {
    private TickerChannels() {
    }

    public static void fixedPeriodTicker(long delayMillis, long initialDelayMillis, SendingChannel channel) {
    }

    public static void fixedDelayTicker(long delayMillis, long initialDelayMillis, SendingChannel channel) {
    }
}
