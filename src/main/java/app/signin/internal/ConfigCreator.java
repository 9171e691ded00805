package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator<ConnectionTelemetryConfiguration> {

    @Override
    public final ConnectionTelemetryConfiguration createFromParcel(final Parcel p1) {
        // Absent fields stay null, false or 0.
        int[] methodKeyAllowlist = null;
        int[] methodKeyDisallowlist = null;
        boolean methodInvocationTelemetryEnabled = false;
        boolean methodTimingTelemetryEnabled = false;
        int maxMethodInvocationsLogged = 0;
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(p1);
        while (p1.dataPosition() < objectEnd) {
            int partId = p1.readInt();
            // The char cast keeps only the low 16 bits as the field id; the reader calls still get
            // the whole word.
            switch ((char) partId) {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.createParcelable(p1, partId, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    methodInvocationTelemetryEnabled = SafeParcelReader.readBoolean(p1, partId);
                    break;
                case 3:
                    methodTimingTelemetryEnabled = SafeParcelReader.readBoolean(p1, partId);
                    break;
                case 4:
                    // Field 4 is read inline. fieldSize serves as the field's byte length: zero
                    // means a null array. Otherwise the position jumps to fieldStart plus
                    // fieldSize, which steps past any bytes createIntArray left unread.
                    int fieldSize = SafeParcelReader.readSize(p1, partId);
                    int fieldStart = p1.dataPosition();
                    if (fieldSize == 0) {
                        methodKeyAllowlist = null;
                        break;
                    } else {
                        int[] readValue = p1.createIntArray();
                        methodKeyAllowlist = readValue;
                        p1.setDataPosition(fieldStart + fieldSize);
                        break;
                    }
                case 5:
                    maxMethodInvocationsLogged = SafeParcelReader.readInt(p1, partId);
                    break;
                case 6:
                    // Same handling as field 4, for the second array.
                    int fieldSize2 = SafeParcelReader.readSize(p1, partId);
                    int fieldStart2 = p1.dataPosition();
                    if (fieldSize2 == 0) {
                        methodKeyDisallowlist = null;
                        break;
                    } else {
                        int[] readValue2 = p1.createIntArray();
                        methodKeyDisallowlist = readValue2;
                        p1.setDataPosition(fieldStart2 + fieldSize2);
                        break;
                    }
                // Unknown ids are skipped, so newer parcels with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(p1, partId);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(p1, objectEnd);
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, methodKeyAllowlist, maxMethodInvocationsLogged, methodKeyDisallowlist);

    }

    @Override
    public final ConnectionTelemetryConfiguration[] newArray(final int n) {
        return new ConnectionTelemetryConfiguration[n];
    }

}
