// Stand-in for Play services' ResolveAccountResponse (play-services-base, not served here): the
// result of resolving the signed-in account.
package common;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public class ResolveAccountResponse {
    private final ConnectionResult connectionResult;
    private final IAccountAccessor accountAccessor;

    public ResolveAccountResponse(ConnectionResult connectionResult, IAccountAccessor accountAccessor) {
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public IAccountAccessor getAccountAccessor() {
        return accountAccessor;
    }
}
