/*
 * Wraps two platform calls: a usage-stats app-op check and turning off status bar contrast
 * enforcement.
 */
package com.gyf.immersionbar;

import android.app.AppOpsManager;
import android.view.Window;

public final class ImmersionHelper {

    /**
     * Returns an AppOpsManager mode such as MODE_ALLOWED instead of throwing SecurityException;
     * the method exists only from API 29.
     */
    public static int checkUsageStatsOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    /**
     * Also available only from API 29.
     */
    public static void disableStatusBarContrastEnforced(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
