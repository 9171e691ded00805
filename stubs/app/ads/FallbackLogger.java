// Stand-in for the Google Mobile Ads SDK's note that an ad type fell back to its local stand-in
// (not served here).
package app.ads;

import android.content.Context;
import android.util.Log;

public final class FallbackLogger {
    public static void log(Context context, String adType) {
        Log.i("Ads", "Using the fallback for " + adType + " ads.");
    }
}
