/*
 * Groups fixed int constants named after images; the values are literals written here, not looked
 * up at runtime.
 */
package app.vpn;

public final class ImageResIds {
    /**
     * As static final int literals, these are compile-time constants that Java copies into each
     * class that uses them, so a changed value takes effect only where those classes are
     * recompiled.
     */
    public static final int icon_connecting = 2131623978;
    public static final int vpn_select = 2131624023;
    public static final int vpn_unselect = 2131624025;
    public static final int delay1 = 2131623950;
    public static final int delay2 = 2131623951;
    public static final int delay3 = 2131623952;
    public static final int delay4 = 2131623953;
    public static final int iv_bg = 2131624003;
    public static final int n_start = 2131624009;
    public static final int n_stop = 2131624010;
    public static final int icon_logo = 2131623987;
    public static final int g_half = 2131623956;
    public static final int icon_about = 2131623974;
    public static final int icon_ad = 2131623975;
    public static final int icon_default_image = 2131623980;
    public static final int icon_pl = 2131623992;
    public static final int icon_success = 2131623995;
    public static final int n_bg = 2131624006;
    public static final int n_change = 2131624007;
    public static final int n_down = 2131624008;
    public static final int n_up = 2131624011;
    public static final int q_btn = 2131624013;
    public static final int q_half = 2131624014;
    public static final int refresh = 2131624015;
    public static final int retry_bg = 2131624016;
    public static final int retry_icon = 2131624017;
    public static final int white_up = 2131624028;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private ImageResIds() {}
}
