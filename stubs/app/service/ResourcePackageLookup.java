// Stand-in for the Play services resource-package lookup (the context's package),
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

import android.content.Context;

public final class ResourcePackageLookup {
    private ResourcePackageLookup() {
    }

    public static String a(Context context) {
        return context.getPackageName();
    }
}
