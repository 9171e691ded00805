// Stand-in for the Google Mobile Ads SDK's creator of AdSizeParcelable (not served here): reads
// fields 1 and 2 as AdSizeParcelable writes them.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class AdSizeParcelableCreator implements Parcelable.Creator<AdSizeParcelable> {
    @Override
    public AdSizeParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: width = SafeParcelReader.readInt(parcel, header); break;
                case 2: height = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdSizeParcelable(width, height);
    }

    @Override
    public AdSizeParcelable[] newArray(int size) {
        return new AdSizeParcelable[size];
    }
}
