// Play services' GoogleApiAvailabilityLight (served; its constructor is not public) under the name
// the common client internals use.
package common;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class ApiAvailability {
    public int getAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
