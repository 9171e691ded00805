// Stand-in for Play services' default availability checker (GoogleApiAvailability, play-services-base,
// not served here): the served GoogleApiAvailabilityLight instance.
package common;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class DefaultAvailability {
    public static final GoogleApiAvailabilityLight INSTANCE = GoogleApiAvailabilityLight.getInstance();
}
