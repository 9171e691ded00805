package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/** {@link Parcelable.Creator} для {@link StringPair}. */
public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int relativeOffset = ParcelReader.validateHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < relativeOffset) {
            int startPosition = parcel.readInt();
            switch ((char) startPosition) {
                case '\u0001':
                    // поле 1: первая строка
                    first = ParcelReader.readString(parcel, startPosition);
                    break;
                case '\u0002':
                    // поле 2: вторая строка
                    second = ParcelReader.readString(parcel, startPosition);
                    break;
                default:
                    ParcelReader.skipField(parcel, startPosition);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, relativeOffset);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
