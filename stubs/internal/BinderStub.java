// Stand-in for the Google Mobile Ads SDK's Binder stub base (not served here): the repo's
// app.ipc.BinderStub, with its transaction hook under the SDK's name onTransact(code, data, reply).
package internal;

import android.os.Parcel;

public class BinderStub extends app.ipc.BinderStub {
    public BinderStub(String descriptor) {
        super(descriptor);
    }

    /** False reports the code as unknown. */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onCustomTransact(int code, Parcel data, Parcel reply) {
        return onTransact(code, data, reply);
    }
}
