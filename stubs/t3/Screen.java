// Stand-in, under its R8 name, for Lottie's Utils.dpScale(): the screen density.
package t3;

import android.content.res.Resources;

public final class Screen {
    private Screen() {
    }

    public static float scale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
