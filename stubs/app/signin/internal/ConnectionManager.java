// Stand-in for Play services' BaseGmsClient (play-services-basement keeps it under other names):
// the callbacks a client connection reports to, and the sink that gets each connection result.
package app.signin.internal;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionManager {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface ResultSink {
        void deliver(ConnectionResult result);
    }

    public ResultSink sink;
}
