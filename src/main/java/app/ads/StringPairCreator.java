package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** {@link Parcelable.Creator} для {@link StringPair}. */
public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int relativeOffset = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < relativeOffset) {
            int startPosition = parcel.readInt();
            switch ((char) startPosition) {
                case '\u0001':
                    // поле 1: первая строка
                    first = SafeParcelReader.createString(parcel, startPosition);
                    break;
                case '\u0002':
                    // поле 2: вторая строка
                    second = SafeParcelReader.createString(parcel, startPosition);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, startPosition);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, relativeOffset);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
