/*
 * Holds one color resource ID constant, which javac inlines into every caller.
 */
package app.vpn;

public final class ColorIds {

    private ColorIds() {
    }

    public static final int gren = 2131034226;
}
