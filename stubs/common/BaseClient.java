// Stand-in for Play services' Api.Client (play-services-base, not served here): a client of one
// Play services API, as the sign-in internals call it.
package common;

import java.util.Set;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface BaseClient {
    void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

    void disconnect();
}
