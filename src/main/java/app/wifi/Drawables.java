/*
 * Groups fixed int identifiers under drawable-style names; the private constructor keeps the class
 * from being instantiated.
 */
package app.wifi;

public final class Drawables {
    public static final int bbg = 2131165314;
    public static final int btn_22_bg = 2131165318;
    public static final int w_12_bg = 2131165457;
    public static final int w_12_bottom = 2131165458;
    public static final int w_12_center = 2131165459;
    public static final int w_12_top = 2131165460;

    private Drawables() {}
}
