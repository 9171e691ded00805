// Stand-in for Play services' ResolveAccountResponse (play-services-base, not served here): the
// result of resolving the signed-in account.
package common;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    private final ConnectionResult connectionResult;
    private final AccountAccessor accountAccessor;

    public ResolveAccountResponse(ConnectionResult connectionResult, AccountAccessor accountAccessor) {
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public AccountAccessor getAccountAccessor() {
        return accountAccessor;
    }
}
