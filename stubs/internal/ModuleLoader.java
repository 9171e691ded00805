// Stand-in for the Google Mobile Ads SDK's remote module loader (not served here): no ads module
// is installed, so nothing is instantiated.
package internal;

import android.content.Context;
import android.os.IBinder;

public final class ModuleLoader {
    public static ModuleLoader get(Context context) {
        return new ModuleLoader();
    }

    /** Returns null: there is no module to load the class from. */
    public IBinder instantiate(String className) {
        return null;
    }
}
