/*
 * A base for a local Binder that serves itself as its interface under the given descriptor.
 * Subclasses handle calls by overriding onCustomTransact, which by default reports every code as
 * unhandled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes up to 0xFFFFFF are user calls and must carry this interface's descriptor
        if (code <= 16777215) {
            data.enforceInterface(this.getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }

        return this.onCustomTransact(code, data, reply);
    }

    public boolean onCustomTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
