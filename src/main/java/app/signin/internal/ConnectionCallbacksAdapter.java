/*
 * Adapts a ConnectionCallbacksSink to ConnectionManager.ConnectionCallbacks, mapping onConnected
 * to connected and onConnectionSuspended to suspended with the cause passed unchanged.
 */
package app.signin.internal;

import client.ConnectionCallbacksSink;

public final class ConnectionCallbacksAdapter implements ConnectionManager.ConnectionCallbacks {

    public final ConnectionCallbacksSink delegate;

    public ConnectionCallbacksAdapter(final ConnectionCallbacksSink sink) {
        this.delegate = sink;
    }

    @Override
    public final void onConnectionSuspended(final int cause) {
        delegate.suspended(cause);
    }

    @Override
    public final void onConnected() {
        delegate.connected();
    }

}
