/*
 * Holds named int identifiers as public static final fields, so the compiler copies each value
 * into any class that reads it, and editing a value here reaches such classes only once they are
 * recompiled. All thirty values are distinct, so no two names share an identifier.
 */
package app.wifi;

public final class Ids {
    public static final int back = 2131230823;
    public static final int daleyTime = 2131230896;
    public static final int downSize = 2131230923;
    public static final int funDescription = 2131230971;
    public static final int funGo = 2131230972;
    public static final int funLayout = 2131230974;
    public static final int funName = 2131230975;
    public static final int historyType = 2131230993;
    public static final int icon = 2131231000;
    public static final int iconWifi = 2131231003;
    public static final int iv = 2131231024;
    public static final int iv_down = 2131231038;
    public static final int iv_up = 2131231040;
    public static final int loadingLayout = 2131231063;
    public static final int name = 2131231131;
    public static final int strong = 2131231283;
    public static final int time = 2131231321;
    public static final int tv = 2131231340;
    public static final int upSize = 2131231378;
    public static final int wifiLayout = 2131231406;
    public static final int wifiName = 2131231407;
    public static final int wifiStatus = 2131231409;
    /**
     * From here on the values no longer follow the ascending order of the entries above, but each
     * still differs from every other value in the class.
     */
    public static final int downSpeedLayout = 2131230924;
    public static final int ivVpnLink = 2131231037;
    public static final int tvDown = 2131231346;
    public static final int tvUp = 2131231357;
    public static final int tvVpnStatus = 2131231362;
    public static final int upSpeedLayout = 2131231379;
    public static final int vpnChangeLayout = 2131231394;
    public static final int vpnStatusLayout = 2131231399;

    private Ids() {}
}
