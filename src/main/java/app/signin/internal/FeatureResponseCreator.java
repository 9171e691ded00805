package app.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import common.Feature;
import parcel.ParcelReader;

public final class FeatureResponseCreator implements Parcelable.Creator<FeatureResponse> {

    @Override
    public final FeatureResponse createFromParcel(final Parcel p1) {
        // A field absent from the parcel keeps its default here: null, or 0 for versionCode.
        Bundle extras = null;
        Feature[] features = null;
        int versionCode = 0;
        ConnectionConfig resolution = null;
        int objectEnd = ParcelReader.readHeader(p1);
        while (p1.dataPosition() < objectEnd) {
            int partId = p1.readInt();
            // The char cast keeps only the low 16 bits as the field id, but the whole word still
            // goes to the reader calls.
            switch ((char) partId) {
                case 1:
                    extras = ParcelReader.readBundle(p1, partId);
                    break;
                case 2:
                    features = ParcelReader.readTypedArray(p1, partId, Feature.CREATOR);
                    break;
                case 3:
                    versionCode = ParcelReader.readInt(p1, partId);
                    break;
                case 4:
                    resolution = ParcelReader.readParcelable(p1, partId, ConnectionConfig.CREATOR);
                    break;
                // Unknown ids are skipped, so parcels with extra fields still parse.
                default:
                    ParcelReader.skipUnknownField(p1, partId);
                    break;
            }
        }
        ParcelReader.finishHeader(p1, objectEnd);
        return new FeatureResponse(extras, features, versionCode, resolution);

    }

    @Override
    public final FeatureResponse[] newArray(final int n) {
        return new FeatureResponse[n];
    }

}
