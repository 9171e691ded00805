/*
 * Adapts a ConnectionFailedSink to ConnectionManager.OnConnectionFailedListener, passing each
 * ConnectionResult unchanged to the sink's failed method.
 */
package app.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import client.ConnectionFailedSink;

public final class ConnectionFailedAdapter implements ConnectionManager.OnConnectionFailedListener {

    public final ConnectionFailedSink delegate;

    public ConnectionFailedAdapter(final ConnectionFailedSink sink) {
        delegate = sink;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
        delegate.failed(result);
    }

}
