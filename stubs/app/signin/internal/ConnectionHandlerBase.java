// Stand-in for Play services' BaseGmsClient result handler base (not served under this name): one
// connection attempt's status code and extras.
package app.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionHandlerBase {
    public final ConnectionManager manager;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectionHandlerBase(ConnectionManager manager, int statusCode, Bundle resolution) {
        this.manager = manager;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract void onConnectionFailed(ConnectionResult result);

    public abstract boolean onConnected();
}
