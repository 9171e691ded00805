package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable с двумя целыми полями: шириной и высотой.
 * Конструктор из {@link AdSize} задаёт обоим значение -1.
 */
public final class AdSizeParcelable extends AbstractSafeParcelable {
    public final int width;
    public final int height;

    public AdSizeParcelable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AdSizeParcelable(AdSize adSize) {
        // Throws NullPointerException on null. The values of adSize are not read; both fields
        // become -1.
        adSize.getClass();
        width = -1;
        height = -1;
    }

    public static final Parcelable.Creator<AdSizeParcelable> CREATOR = new AdSizeParcelableCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader writes the object length into this header. Field ids 1 and 2 must match
        // those read by AdSizeParcelableCreator.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, width);
        SafeParcelWriter.writeInt(parcel, 2, height);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
