/*
 * Client-side binder proxy for a remote sign-in button creator. newSignInButton writes the
 * interface token, the wrapped context binder and the options, sends transaction 2, rethrows any
 * exception the remote side reported, and returns the reply's binder as an IObjectWrapper.
 */
package app.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.ProxyBase;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends ProxyBase {

    public final IObjectWrapper newSignInButton(IObjectWrapper.Stub wrappedContext, SignInButtonOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = null;
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(wrappedContext);
        // 1 marks the options as present before they are flattened inline, the usual Parcel layout
        // for a non-null parcelable argument.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        reply = Parcel.obtain();
        try {
            remote.transact(2, data, reply, 0);
            // Throws here if the remote side wrote an exception into the reply instead of a
            // result.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On a failure, reply is released here. On success it is read first and
            // released after.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The returned binder is wrapped as an IObjectWrapper.
        IObjectWrapper signInButton = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return signInButton;

    }

    public SignInButtonCreatorProxy(final IBinder binder) {
        // The descriptor goes out as the interface token in each call and must match what the
        // remote side checks.
        super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

}
