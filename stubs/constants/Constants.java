// Stand-in, under the name app/channel uses, for kotlinx's OFFER_SUCCESS symbol, as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package constants;

import kotlinx.coroutines.internal.Symbol;

public final class Constants {
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");

    private Constants() {
    }
}
