// Stand-in for the Google Mobile Ads SDK's ad size parcel sent to the ad manager creator (not
// served here): width and height in dp.
package app.ads;

import android.os.Parcel;

import parcel.BaseParcelable;
import parcelio.ParcelWriter;

public class AdConfigParcel extends BaseParcelable {
    public final int width;
    public final int height;

    public AdConfigParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, width);
        ParcelWriter.writeInt(parcel, 2, height);
        ParcelWriter.finishObject(parcel, header);
    }
}
