// Play services' Feature (served) under the name the common client internals use, with a creator
// that makes this type.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public class Feature extends com.google.android.gms.common.Feature {
    public Feature(String name, long version) {
        super(name, version);
    }

    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            com.google.android.gms.common.Feature read =
                    com.google.android.gms.common.Feature.CREATOR.createFromParcel(parcel);
            return new Feature(read.getName(), read.getVersion());
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}
