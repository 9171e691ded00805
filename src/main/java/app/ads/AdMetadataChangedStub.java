package app.ads;

import android.os.Parcel;

import callback.AdMetadataSource;
import internal.BinderStub;

/**
 * Серверная заглушка IOnAdMetadataChangedListener. Обработчик
 * {@link #onAdMetadataChanged()} пустой.
 */
public final class AdMetadataChangedStub extends BinderStub implements OnAdMetadataChangedListener {

    @Override
    public final void onAdMetadataChanged() {
        // no-op
    }

    /**
     * The ad argument is not stored. The descriptor must match the caller's interface token.
     */
    public AdMetadataChangedStub(AdMetadataSource ad) {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only transaction 1 is handled; any other code returns false and nothing is written to
        // reply.
        if (code == 1) {
            onAdMetadataChanged();
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
