package app.system;

import android.content.Context;

/**
 * A singleton provide method for PackageQuery.
 */
public final class PackageQueryProvider {

    // The singleton class.
    public static PackageQueryProvider sharedInstance = new PackageQueryProvider();

    // The helper.
    public PackageQuery helper = null;

    /**
     * Returns an helper to the PackageQuery.
     *
     * @param context the context of the caller.
     * @return the pointer to the PackageQuery
     */
    public static PackageQuery getHelper(Context context) {
        // Locking the shared provider makes creation happen once even under concurrent first
        // calls.
        PackageQueryProvider provider = sharedInstance;
        PackageQuery result;
        synchronized (provider) {
            if (provider.helper == null) {
                Context appContext;

                // get the application context.
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }

                provider.helper = new PackageQuery(appContext);
            }
            // Later calls return the first helper and ignore their own context.
            result = provider.helper;
        }

        // return the helper.
        return result;
    }
}
