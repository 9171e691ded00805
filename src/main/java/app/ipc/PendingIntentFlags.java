/*
 * Holds FLAG_IMMUTABLE on API 23 and later, and no flag on older platforms.
 */
package app.ipc;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
            PendingIntent.FLAG_IMMUTABLE : 0x00000000;
}
