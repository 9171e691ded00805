package utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Network facts for the tool screens.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * The mobile network's operator name, which names a speed test run without Wi-Fi.
     */
    public static String getNetworkName(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }
}
