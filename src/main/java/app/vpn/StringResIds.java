/*
 * Groups fixed int ids for localized strings; handlers pass them to the fragment's getString, for
 * example server_error, time_out and time_out_link.
 */
package app.vpn;

public final class StringResIds {
    /**
     * These are compile-time constants copied into each class that reads them, so a changed value
     * needs those classes recompiled; as literals, they must be kept matching the app's string
     * resources by hand.
     */
    public static final int app_name = 2131820578;
    public static final int ad = 2131820574;
    public static final int auto = 2131820580;
    public static final int basic = 2131820581;
    public static final int connection_timed_out = 2131820619;
    public static final int error_assessment_failed = 2131820627;
    public static final int error_auth_failed = 2131820628;
    public static final int error_certificate_unavailable = 2131820629;
    public static final int error_generic = 2131820630;
    public static final int error_lookup_failed = 2131820632;
    public static final int error_password_missing = 2131820633;
    public static final int error_peer_auth_failed = 2131820634;
    public static final int error_unreachable = 2131820635;
    public static final int free_servers = 2131820646;
    public static final int free = 2131820645;
    public static final int is_off = 2131820661;
    public static final int state_connect_error = 2131820837;
    public static final int state_connect = 2131820836;
    public static final int state_disconnect = 2131820841;
    public static final int state_failure = 2131820843;
    public static final int time_delay = 2131820847;
    public static final int time_delay_ms = 2131820848;
    public static final int time_delay_ms2 = 2131820849;
    public static final int vip_servers = 2131820860;
    public static final int quick_access = 2131820801;
    public static final int limited_speed_get_premium = 2131820664;
    public static final int get_premium = 2131820650;
    public static final int location = 2131820670;
    public static final int permanent_notification_description = 2131820795;
    public static final int permanent_notification_name = 2131820796;
    public static final int retry = 2131820805;
    /**
     * Fallback message in ErrorHandler and FailureHandler when the error carries none.
     */
    public static final int server_error = 2131820817;
    public static final int state_connected = 2131820838;
    public static final int state_connecting = 2131820839;
    public static final int state_disconnecting = 2131820842;
    public static final int state_disabled = 2131820840;
    public static final int time_error = 2131820850;
    /**
     * Shown as a toast by TimeoutHandler when a connection is still CONNECTING with no error at
     * timeout.
     */
    public static final int time_out = 2131820851;
    /**
     * Text uploaded in the log when TimeoutHandler gives up on a connection.
     */
    public static final int time_out_link = 2131820852;
    public static final int vpn_is_off = 2131820863;

    /**
     * Private so the holder cannot be instantiated.
     */
    private StringResIds() {}
}
