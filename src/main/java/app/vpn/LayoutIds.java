/*
 * Layout resource ID constants; javac copies each compile-time constant into its callers, so a
 * changed value needs those callers rebuilt.
 */
package app.vpn;

public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activity_base_vpn = 2131427375;
    public static final int pop_retry_layout = 2131427483;
    public static final int head_layout = 2131427415;
    public static final int wallpaper_layout = 2131427494;
    public static final int item_vpn_layout = 2131427420;
    public static final int notification_layout = 2131427478;
}
