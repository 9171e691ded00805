/*
 * Rebuilds a ConnectionTelemetryConfiguration from a Parcel in safe-parcel form.
 * validateObjectHeader gives the offset where the object ends, and the loop reads one field header
 * at a time and dispatches on its field id, leaving unknown ids to skipUnknownField so the reader
 * tolerates fields it does not know. Any field that is absent keeps its starting value: null
 * arrays, false flags, zero count and a null root configuration. ensureAtEnd then checks the loop
 * stopped at the object's end before the constructor runs.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator<ConnectionTelemetryConfiguration> {

    @Override
    public final ConnectionTelemetryConfiguration createFromParcel(final Parcel parcel) {
        int[] methodKeyAllowlist = null;
        int[] methodKeyDisallowlist = null;
        boolean methodInvocationTelemetryEnabled = false;
        boolean methodTimingTelemetryEnabled = false;
        int maxMethodInvocationsLogged = 0;
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; the
            // SafeParcelReader helpers take the whole header to work out the field's size.
            switch ((char) header) {
                case 1:
                    // The nested root configuration is rebuilt through
                    // RootTelemetryConfiguration.CREATOR.
                    rootTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    methodInvocationTelemetryEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    methodTimingTelemetryEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // Field 4 is read inline. fieldSize serves as the field's byte length: zero
                    // means a null array. Otherwise the position jumps to fieldStart plus
                    // fieldSize, which steps past any bytes createIntArray left unread.
                    int fieldSize = SafeParcelReader.readSize(parcel, header);
                    int fieldStart = parcel.dataPosition();
                    if (fieldSize == 0) {
                        methodKeyAllowlist = null;
                        break;
                    } else {
                        int[] readValue = parcel.createIntArray();
                        methodKeyAllowlist = readValue;
                        parcel.setDataPosition(fieldStart + fieldSize);
                        break;
                    }
                case 5:
                    // Field 5 fills maxMethodInvocationsLogged, which stays 0 when the field is
                    // absent.
                    maxMethodInvocationsLogged = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // Field 6 is read with the same inline scheme as field 4, filling the
                    // disallowlist instead of the allowlist.
                    int fieldSize2 = SafeParcelReader.readSize(parcel, header);
                    int fieldStart2 = parcel.dataPosition();
                    if (fieldSize2 == 0) {
                        methodKeyDisallowlist = null;
                        break;
                    } else {
                        int[] readValue2 = parcel.createIntArray();
                        methodKeyDisallowlist = readValue2;
                        parcel.setDataPosition(fieldStart2 + fieldSize2);
                        break;
                    }
                default:
                    // The unknown field's size comes from its header, so the position moves past
                    // it and the loop goes on to the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading overran objectEnd, so a malformed parcel fails here rather than
        // yielding a partial object.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // Constructor arguments go root, invocation flag, timing flag, allowlist, max count,
        // disallowlist, which is not the field id order; a swap between the two int arrays would
        // compile unnoticed.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, methodKeyAllowlist, maxMethodInvocationsLogged, methodKeyDisallowlist);

    }

    @Override
    public final ConnectionTelemetryConfiguration[] newArray(final int size) {
        // Needed by the Parcelable.Creator contract; the array's slots start as null.
        return new ConnectionTelemetryConfiguration[size];
    }

}
