// Play services' RootTelemetryConfiguration (served) under the name the common client internals
// use, with a creator that makes this type.
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public class ConfigOptions extends RootTelemetryConfiguration {
    public ConfigOptions(int version, boolean invocationTelemetry, boolean timingTelemetry,
            int batchPeriodMillis, int maxInvocationsInBatch) {
        super(version, invocationTelemetry, timingTelemetry, batchPeriodMillis, maxInvocationsInBatch);
    }

    public static final Parcelable.Creator<ConfigOptions> CREATOR = new Parcelable.Creator<ConfigOptions>() {
        @Override
        public ConfigOptions createFromParcel(Parcel parcel) {
            RootTelemetryConfiguration read = RootTelemetryConfiguration.CREATOR.createFromParcel(parcel);
            return new ConfigOptions(read.getVersion(), read.getMethodInvocationTelemetryEnabled(),
                    read.getMethodTimingTelemetryEnabled(), read.getBatchPeriodMillis(),
                    read.getMaxMethodInvocationsInBatch());
        }

        @Override
        public ConfigOptions[] newArray(int size) {
            return new ConfigOptions[size];
        }
    };
}
