/*
 * Rebuilds a FeatureResponse from a Parcel in safe-parcel form. After validateObjectHeader gives
 * the end offset, the loop reads each field header and dispatches on its low 16 bits, the field
 * id, to fill extras, features, versionCode or telemetry. Unknown ids are skipped by size so the
 * loop keeps going, and ids that never appear leave null or 0. ensureAtEnd checks the read stopped
 * at the object's end before the constructor is called.
 */
package app.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureResponseCreator implements Parcelable.Creator<FeatureResponse> {

    @Override
    public final FeatureResponse createFromParcel(final Parcel parcel) {
        Bundle extras = null;
        Feature[] features = null;
        int versionCode = 0;
        ConnectionTelemetryConfiguration telemetryConfiguration = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    // Each element is rebuilt through Feature.CREATOR.
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    telemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading ran past objectEnd, so a malformed parcel never yields a response.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new FeatureResponse(extras, features, versionCode, telemetryConfiguration);

    }

    @Override
    public final FeatureResponse[] newArray(final int size) {
        // Part of the Parcelable.Creator contract; slots start as null.
        return new FeatureResponse[size];
    }

}
