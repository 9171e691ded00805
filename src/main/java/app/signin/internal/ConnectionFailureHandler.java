/*
 * Reports a connection outcome to the owning ConnectionManager's sink: a failure delivers the
 * given ConnectionResult, and a connection delivers RESULT_SUCCESS and returns true.
 */
package app.signin.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler extends ConnectionHandlerBase {

    /**
     * Keeps its own reference to the manager so the callbacks can reach its sink.
     */
    public final ConnectionManager owner;

    public ConnectionFailureHandler(final ConnectionManager connectionManager, final int resultCode) {
        super(connectionManager, resultCode, null);
        this.owner = connectionManager;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        owner.sink.deliver(connectionResult);
        connectionResult.getErrorCode();
        System.currentTimeMillis();
    }

    @Override
    public final boolean onConnected() {
        owner.sink.deliver(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

}
