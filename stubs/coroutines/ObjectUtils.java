// Stand-in, under the name app/channel uses, for kotlinx's DebugStrings hexAddress, as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package coroutines;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static String hexHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
