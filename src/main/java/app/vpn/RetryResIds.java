/*
 * Holds one fixed int constant named retry_in; the class cannot be instantiated.
 */
package app.vpn;

public final class RetryResIds {
    public static final int retry_in = 2131689473;

    private RetryResIds() {}
}
