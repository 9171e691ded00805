package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator<ConnectionConfig> {

    @Override
    public final ConnectionConfig createFromParcel(final Parcel p1) {
        // Absent fields stay null, false or 0.
        int[] intArray = null;
        int[] secondIntArray = null;
        boolean namespaced = false;
        boolean migrated = false;
        int requestMethod = 0;
        ConfigOptions clientTelemetryConfig = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(p1);
        while (p1.dataPosition() < objectEnd) {
            int partId = p1.readInt();
            // The char cast keeps only the low 16 bits as the field id; the reader calls still get
            // the whole word.
            switch ((char) partId) {
                case 1:
                    clientTelemetryConfig = SafeParcelReader.createParcelable(p1, partId, ConfigOptions.CREATOR);
                    break;
                case 2:
                    namespaced = SafeParcelReader.readBoolean(p1, partId);
                    break;
                case 3:
                    migrated = SafeParcelReader.readBoolean(p1, partId);
                    break;
                case 4:
                    // Field 4 is read inline. valueStart serves as the field's byte length: zero
                    // means a null array. Otherwise the position jumps to keyStart plus
                    // valueStart, which steps past any bytes createIntArray left unread.
                    int valueStart = SafeParcelReader.readSize(p1, partId);
                    int keyStart = p1.dataPosition();
                    if (valueStart == 0) {
                        intArray = null;
                        break;
                    } else {
                        int[] readValue = p1.createIntArray();
                        intArray = readValue;
                        p1.setDataPosition(keyStart + valueStart);
                        break;
                    }
                case 5:
                    requestMethod = SafeParcelReader.readInt(p1, partId);
                    break;
                case 6:
                    // Same handling as field 4, for the second array.
                    int valueStart2 = SafeParcelReader.readSize(p1, partId);
                    int keyStart2 = p1.dataPosition();
                    if (valueStart2 == 0) {
                        secondIntArray = null;
                        break;
                    } else {
                        int[] readValue2 = p1.createIntArray();
                        secondIntArray = readValue2;
                        p1.setDataPosition(keyStart2 + valueStart2);
                        break;
                    }
                // Unknown ids are skipped, so newer parcels with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(p1, partId);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(p1, objectEnd);
        return new ConnectionConfig(clientTelemetryConfig, namespaced, migrated, intArray, requestMethod, secondIntArray);

    }

    @Override
    public final ConnectionConfig[] newArray(final int n) {
        return new ConnectionConfig[n];
    }

}
