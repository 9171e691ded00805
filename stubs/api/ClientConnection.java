// Stand-in for Play services' GoogleApiManager client connection (play-services-base, not served
// here): the account and scopes a signed-in client will use.
package api;

import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import common.AccountAccessor;
import common.BaseClient;

public class ClientConnection implements SignInCallbacks {
    public final BaseClient manager;
    public AccountAccessor accountAccessor;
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
