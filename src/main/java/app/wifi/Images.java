/*
 * Collects int identifiers under image-style names as compile-time constants, which the compiler
 * inlines into every reader, and blocks instantiation with a private constructor. All twenty-five
 * values are distinct.
 */
package app.wifi;

public final class Images {
    public static final int big_live_speed = 2131623943;
    public static final int big_nearby = 2131623944;
    public static final int big_video_speed = 2131623945;
    public static final int big_vpn = 2131623946;
    public static final int big_wifi_check = 2131623947;
    public static final int down = 2131623955;
    public static final int home_bg = 2131623957;
    public static final int icon_bigo = 2131623977;
    public static final int icon_data = 2131623979;
    public static final int icon_history_wifi = 2131623982;
    public static final int icon_kuai = 2131623983;
    public static final int icon_liveu = 2131623986;
    public static final int icon_myspace = 2131623988;
    public static final int icon_tiktok = 2131623996;
    public static final int icon_twitch = 2131623997;
    public static final int icon_vimeo = 2131623999;
    public static final int icon_youtube = 2131624001;
    public static final int item_back = 2131624002;
    public static final int loading = 2131624004;
    public static final int up = 2131624018;
    public static final int wifi_select = 2131624029;
    public static final int wifi_unselect = 2131624030;
    /**
     * The last three entries break the ascending sequence above: icon_logo falls between
     * icon_liveu and icon_myspace in value, while n_start and n_stop sit between loading and up.
     */
    public static final int icon_logo = 2131623987;
    public static final int n_start = 2131624009;
    public static final int n_stop = 2131624010;

    private Images() {}
}
