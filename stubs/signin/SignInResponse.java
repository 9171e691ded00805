// Stand-in for Play services' sign-in response (play-services-base, not served here): the
// connection result and the resolved account.
package signin;

import com.google.android.gms.common.ConnectionResult;

import common.ResolveAccountResponse;

public class SignInResponse {
    private final ConnectionResult connectionResult;
    private final ResolveAccountResponse resolveAccountResponse;

    public SignInResponse(ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public ResolveAccountResponse getResolveAccountResponse() {
        return resolveAccountResponse;
    }
}
