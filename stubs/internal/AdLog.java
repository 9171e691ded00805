// Stand-in for the Google Mobile Ads SDK's client logger (not served here).
package internal;

import android.util.Log;

public final class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
