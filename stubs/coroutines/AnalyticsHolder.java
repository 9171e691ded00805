// Stand-in, under the name app/channel uses, for kotlinx's RESUME_TOKEN symbol, as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package coroutines;

import internal.Symbol;

public final class AnalyticsHolder {
    public static final Symbol NONE = new Symbol("RESUME_TOKEN");

    private AnalyticsHolder() {
    }
}
