package app.ads;

import android.os.Parcel;

import internal.BinderStub;
import internal.ParcelHelper;

/**
 * Серверная заглушка IOnAdInspectorClosedListener: читает из транзакции 1
 * {@link AdInspectorError} (может быть {@code null}) и передаёт его в
 * {@link #onAdInspectorClosed(AdInspectorError)}.
 */
public abstract class AdInspectorClosedStub extends BinderStub implements AdInspectorClosedListener {

    public AdInspectorClosedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // A null parcelable is passed through to the callback as null.
            AdInspectorError error = (AdInspectorError) ParcelHelper.readParcelable(data, AdInspectorError.CREATOR);
            // Checked before the callback, so a payload with unread data never reaches
            // onAdInspectorClosed.
            ParcelHelper.ensureConsumed(data);
            onAdInspectorClosed(error);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
