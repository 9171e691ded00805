package app.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import common.Feature;
import parcel.ParcelableBase;
import shared.ParcelWriter;

public final class FeatureResponse extends ParcelableBase {

    public static final Parcelable.Creator<FeatureResponse> CREATOR = new FeatureResponseCreator();
    public Feature[] features;
    public Bundle extras;
    public ConnectionConfig resolution;
    public int versionCode;

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Ids 1 to 4 must match the cases in FeatureResponseCreator, which matches by id, not by
        // write order; 20293 opens the header that finishHeader closes.
        int objectStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 1, extras);
        ParcelWriter.writeTypedArray(dest, 2, features, flags);
        ParcelWriter.writeInt(dest, 3, versionCode);
        ParcelWriter.writeParcelable(dest, 4, resolution, flags);
        ParcelWriter.finishHeader(dest, objectStart);
    }

    /**
     * Leaves every field null or zero.
     */
    public FeatureResponse() {
    }

    public FeatureResponse(final Bundle extras, final Feature[] features, final int versionCode, final ConnectionConfig resolution) {
        this.extras = extras;
        this.features = features;
        this.versionCode = versionCode;
        this.resolution = resolution;
    }

}
