// Stand-in for Play services' GoogleApiManager client connection (play-services-base, not served
// here): the account and scopes a signed-in client will use.
package api;

import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import common.BaseClient;

public class ClientConnection implements SignInCallbacks {
    public final BaseClient manager;
    public IAccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean connected;

    public ClientConnection(BaseClient manager) {
        this.manager = manager;
    }

    @Override
    public void onSignInFailed(ConnectionResult result) {
        connected = false;
    }
}
