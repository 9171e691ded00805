// Play services' ConnectionTelemetryConfiguration (served) under the name the common client
// internals use; the repo's ConfigCreator reads it.
package app.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

public class ConnectionConfig extends ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new ConfigCreator();

    public ConnectionConfig(ConfigOptions rootConfig, boolean invocationTelemetry,
            boolean timingTelemetry, int[] allowlist, int maxInvocationsLogged, int[] disallowlist) {
        super(rootConfig, invocationTelemetry, timingTelemetry, allowlist, maxInvocationsLogged, disallowlist);
    }
}
