// Stand-in for Play services' SignInCoordinator callbacks (play-services-base, not served here).
package api;

import com.google.android.gms.common.ConnectionResult;

public interface SignInCallbacks {
    void onSignInFailed(ConnectionResult result);
}
