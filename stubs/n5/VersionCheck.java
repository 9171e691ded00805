// Stand-in, under its R8 name, for Play services' PlatformVersion: API level checks.
package n5;

import android.os.Build;

public final class VersionCheck {
    private VersionCheck() {
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
