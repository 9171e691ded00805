// Stand-in, under the name app/channel uses, for the when-mapping of kotlinx's TickerMode in app/channel/TickerCoroutine: the
// mapping's case numbers start at 1, the when's branches at 0.
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.util;

public final class EnumUtil {
    private EnumUtil() {
    }

    public static int ordinal(int mode) {
        return mode - 1;
    }
}
