/*
 * Holds a feature array, an extras Bundle, a telemetry configuration and a version code, and
 * writes them in safe-parcel form for FeatureResponseCreator, exposed as CREATOR, to read back.
 */
package app.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FeatureResponse extends AbstractSafeParcelable {

    /**
     * Parcel looks up this static CREATOR field to rebuild instances, so it must stay public and
     * static.
     */
    public static final Parcelable.Creator<FeatureResponse> CREATOR = new FeatureResponseCreator();
    public Feature[] features;
    public Bundle extras;
    public ConnectionTelemetryConfiguration telemetryConfiguration;
    public int versionCode;

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Ids 1 to 4 must match the cases in FeatureResponseCreator, which matches by id, not by
        // write order; beginObjectHeader opens the header that finishObjectHeader closes.
        int objectStart = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null value writes no field at all, so the reader keeps its own
        // default for that id, null here for extras.
        SafeParcelWriter.writeBundle(dest, 1, extras, false);
        SafeParcelWriter.writeTypedArray(dest, 2, features, flags, false);
        SafeParcelWriter.writeInt(dest, 3, versionCode);
        SafeParcelWriter.writeParcelable(dest, 4, telemetryConfiguration, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectStart);
    }

    /**
     * Leaves every object field null and versionCode 0, the same values the creator uses for
     * absent fields.
     */
    public FeatureResponse() {
    }

    /**
     * Parameter order is extras, features, versionCode, telemetry, which is the order
     * FeatureResponseCreator passes them.
     */
    public FeatureResponse(final Bundle extras, final Feature[] features, final int versionCode, final ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.extras = extras;
        this.features = features;
        this.versionCode = versionCode;
        this.telemetryConfiguration = telemetryConfiguration;
    }

}
