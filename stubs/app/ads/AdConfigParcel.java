// Stand-in for the Google Mobile Ads SDK's ad size parcel sent to the ad manager creator (not
// served here): width and height in dp.
package app.ads;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdConfigParcel extends AbstractSafeParcelable {
    public final int width;
    public final int height;

    public AdConfigParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, width);
        SafeParcelWriter.writeInt(parcel, 2, height);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
