// Stand-in for the IObjectWrapper binder (play-services-basement) that carries the caller's context
// to the sign-in button creator.
package remote;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ClientCallback extends IObjectWrapper.Stub {
}
