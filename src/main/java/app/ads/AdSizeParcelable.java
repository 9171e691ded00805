package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdDimensions;
import parcel.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Parcelable с двумя целыми полями: шириной и высотой.
 * Конструктор из {@link AdDimensions} задаёт обоим значение -1.
 */
public final class AdSizeParcelable extends BaseParcelable {
    public final int width;
    public final int height;

    public AdSizeParcelable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AdSizeParcelable(AdDimensions adSize) {
        // Throws NullPointerException on null. The values of adSize are not read; both fields
        // become -1.
        adSize.getClass();
        width = -1;
        height = -1;
    }

    public static final Parcelable.Creator<AdSizeParcelable> CREATOR = new AdSizeParcelableCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject writes the object length into this header. Field ids 1 and 2 must match
        // those read by AdSizeParcelableCreator.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, width);
        ParcelWriter.writeInt(parcel, 2, height);
        ParcelWriter.finishObject(parcel, header);
    }
}
