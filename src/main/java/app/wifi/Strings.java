/*
 * Maps string-style names to fixed int identifiers held as compile-time constants, so readers
 * carry inlined copies of each value; the private constructor stops instantiation. All
 * twenty-seven values are distinct.
 */
package app.wifi;

public final class Strings {
    public static final int Network_state = 2131820544;
    public static final int bigo_live = 2131820582;
    public static final int channel = 2131820590;
    public static final int connected = 2131820616;
    public static final int frequency_band = 2131820647;
    public static final int frequency_mode = 2131820648;
    public static final int go = 2131820651;
    public static final int ip_address = 2131820660;
    public static final int kwai = 2131820663;
    public static final int liveU = 2131820665;
    public static final int loading = 2131820669;
    public static final int mac_address = 2131820682;
    public static final int myspace = 2131820768;
    public static final int signal_frequency = 2131820821;
    public static final int signal_strength = 2131820822;
    public static final int strong = 2131820845;
    public static final int tiktok = 2131820846;
    public static final int twitch = 2131820853;
    public static final int vimeo = 2131820859;
    public static final int wifi_name = 2131820871;
    public static final int youTube = 2131820881;
    public static final int youTubelive = 2131820882;
    /**
     * The last five entries fall outside the ascending order above: _dbm follows Network_state,
     * app_name precedes bigo_live, connected_wifi follows connected, no_connected lies between
     * myspace and signal_frequency, and vpn_is_off lies between vimeo and wifi_name.
     */
    public static final int _dbm = 2131820545;
    public static final int connected_wifi = 2131820617;
    public static final int no_connected = 2131820778;
    public static final int app_name = 2131820578;
    public static final int vpn_is_off = 2131820863;

    private Strings() {}
}
