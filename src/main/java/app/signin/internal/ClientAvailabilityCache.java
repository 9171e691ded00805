package app.signin.internal;

import android.content.Context;
import android.util.SparseIntArray;
import api.ClientApi;
import common.ApiAvailability;
import common.AvailabilityStatus;

public final class ClientAvailabilityCache {

    public final SparseIntArray availabilityCache = new SparseIntArray();
    public ApiAvailability apiAvailability;

    public ClientAvailabilityCache() {
        this.apiAvailability = AvailabilityStatus.UNKNOWN;
    }

    /**
     * Clients that need no availability check get 0 and nothing is cached. Otherwise each required
     * version is looked up once, and later calls reuse the stored result.
     */
    public int resolveAvailability(final Context context, final ClientApi.Client apiKey) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(apiKey);
        int storedValue;
        if (!apiKey.isAvailabilityRequired()) {
            return 0;
        }

        storedValue = apiKey.getRequiredVersion();
        // -1 marks a version not yet cached.
        int resolution = this.availabilityCache.get(storedValue, -1);
        if (resolution == -1) {

            // A higher version already cached as available covers this one too
            int startIndex;
            for (startIndex = 0; startIndex < this.availabilityCache.size(); startIndex++) {

                int currentKey = this.availabilityCache.keyAt(startIndex);
                if (currentKey > storedValue && this.availabilityCache.get(currentKey) == 0) {
                    resolution = 0;
                    break;
                }
            }

            if (resolution == -1) {

                // Queried only when neither this version nor a higher available version is cached.
                // With cache {12: 0}, a request for 10 yields 0 and makes no query.
                resolution = this.apiAvailability.getAvailability(context, storedValue);
            }

            // Non-zero results are stored as well, so they are never queried again.
            this.availabilityCache.put(storedValue, resolution);
            return resolution;
        }

        return resolution;

    }
}
