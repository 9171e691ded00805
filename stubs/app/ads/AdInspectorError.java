// Stand-in for the Google Mobile Ads SDK's ad inspector error parcel (not served here): a code,
// a message and a domain.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdInspectorError implements Parcelable {
    public final int code;
    public final String message;
    public final String domain;

    public AdInspectorError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public static final Parcelable.Creator<AdInspectorError> CREATOR = new Parcelable.Creator<AdInspectorError>() {
        @Override
        public AdInspectorError createFromParcel(Parcel parcel) {
            return new AdInspectorError(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public AdInspectorError[] newArray(int size) {
            return new AdInspectorError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeString(domain);
    }
}
