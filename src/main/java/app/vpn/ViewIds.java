/*
 * Holds view ID constants used to look up views inside layouts. Each one is a compile-time
 * constant, so javac copies the number into every class that reads it. A class not rebuilt after a
 * value changes here keeps the old ID.
 */
package app.vpn;

public final class ViewIds {

    /**
     * The private constructor means nothing creates an instance; the class serves only as a
     * namespace for the static constants.
     */
    private ViewIds() {
    }

    /**
     * Each value must equal the ID the resource build gave the view of that name, or findViewById
     * returns null or the wrong view.
     */
    public static final int layout = 2131231044;
    public static final int changeLayout = 2131230863;
    public static final int tv = 2131231340;
    public static final int iconAd = 2131231001;
    public static final int ic = 2131230998;
    public static final int image = 2131231010;
    public static final int icon = 2131231000;
    public static final int retry = 2131231190;
    public static final int title = 2131231322;
    public static final int ivVpnChange = 2131231036;
    public static final int ivUp = 2131231035;
    public static final int ivDown = 2131231029;
    public static final int upSpeedLayout = 2131231379;
    public static final int tvUp = 2131231357;
    public static final int downSpeedLayout = 2131230924;
    public static final int tvDown = 2131231346;
    public static final int ivSpeed = 2131231032;
    public static final int vpnChangeLayout = 2131231394;
    public static final int vpnStatusLayout = 2131231399;
    public static final int ivSelect = 2131231031;
    public static final int tvSelect = 2131231356;
    public static final int nativeView = 2131231132;
    public static final int ivVpnLink = 2131231037;
    public static final int vpnType = 2131231400;
    public static final int itemVpn = 2131231022;
    public static final int tvVpnStatus = 2131231362;
    public static final int tvVpnChange = 2131231361;
    public static final int delayTime = 2131230906;
    public static final int name = 2131231131;
    public static final int tvName = 2131231353;
    public static final int toolbarRefresh = 2131231328;
    public static final int icView = 2131230999;
    public static final int constraint = 2131230879;
    public static final int headLayout = 2131230989;
}
