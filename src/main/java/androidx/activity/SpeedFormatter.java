package androidx.activity;

import java.util.Locale;

/**
 * The app's speed formatter: a rate in bytes per second split into its number and its unit, e.g.
 * 1536 gives {"1.5", "KB/s"}.
 */
public final class SpeedFormatter {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    private SpeedFormatter() {
    }

    public static String[] splitSpeed(long speed) {
        double value = speed;
        int unit = 0;
        // Stops at GB/s, so 2^40 bytes/s gives "1024.0" GB/s. Negative rates stay in B/s.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot.
        return new String[]{String.format(Locale.US, "%.1f", value), UNITS[unit]};
    }
}
