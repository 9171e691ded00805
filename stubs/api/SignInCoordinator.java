// Stand-in for Play services' SignInCoordinator (play-services-base, not served here): who is told
// about a sign-in, the client that signs in, and the scopes asked for.
package api;

import java.util.Set;

import com.google.android.gms.common.api.Scope;

import common.BaseClient;

public class SignInCoordinator {
    public final SignInCallbacks callbacks;
    public final BaseClient client;
    public final Set<Scope> scopes;

    public SignInCoordinator(SignInCallbacks callbacks, BaseClient client, Set<Scope> scopes) {
        this.callbacks = callbacks;
        this.client = client;
        this.scopes = scopes;
    }
}
