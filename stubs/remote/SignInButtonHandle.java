// Stand-in for the IObjectWrapper (play-services-basement) that the sign-in button creator returns:
// the button as a wrapped remote object.
package remote;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SignInButtonHandle extends IObjectWrapper {
    final class Stub {
        /** A null binder gives null; a local wrapper is returned as is. */
        public static SignInButtonHandle asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof SignInButtonHandle) {
                return (SignInButtonHandle) local;
            }
            return () -> binder;
        }
    }
}
