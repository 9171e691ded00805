/*
 * Caches Google Play services availability results per required client version in a
 * SparseIntArray, so the checker in apiAvailability is only asked on a cache miss. A client that
 * does not require availability gets 0 at once. Otherwise the cached value is returned, or 0 is
 * reused from a higher version already cached as 0, and the result is stored under the requested
 * version.
 */
package app.signin.internal;

import android.content.Context;
import android.util.SparseIntArray;
import api.ClientApi;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import common.DefaultAvailability;

public final class ClientAvailabilityCache {

    public final SparseIntArray availabilityCache = new SparseIntArray();
    public GoogleApiAvailabilityLight apiAvailability;

    public ClientAvailabilityCache() {
        this.apiAvailability = DefaultAvailability.INSTANCE;
    }

    public int resolveAvailability(final Context context, final ClientApi.Client client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int requiredVersion;
        if (!client.isAvailabilityRequired()) {
            return 0;
        }

        requiredVersion = client.getRequiredVersion();
        // -1 marks a miss, since SparseIntArray returns the given default for an absent key; with
        // cache {20:0} a request for 15 finds 20 in the loop and stores 15:0 without a service
        // call.
        int availability = this.availabilityCache.get(requiredVersion, -1);
        if (availability == -1) {

            // A higher version already cached as available covers this one too
            int index;
            for (index = 0; index < this.availabilityCache.size(); index++) {

                int currentKey = this.availabilityCache.keyAt(index);
                if (currentKey > requiredVersion && this.availabilityCache.get(currentKey) == 0) {
                    availability = 0;
                    break;
                }
            }

            if (availability == -1) {

                availability = this.apiAvailability.isGooglePlayServicesAvailable(context, requiredVersion);
            }

            // Both a found and a freshly queried result are stored, so the next call for this
            // version returns from the first lookup.
            this.availabilityCache.put(requiredVersion, availability);
            return availability;
        }

        return availability;

    }
}
