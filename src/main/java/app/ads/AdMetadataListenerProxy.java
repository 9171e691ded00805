/*
 * Client proxy for IAdMetadataListener; onAdMetadataChanged sends the parcel from obtainData as
 * transaction 1 with no arguments and reads no reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import internal.RemoteProxy;

/**
 * Прокси для IAdMetadataListener: {@link #onAdMetadataChanged()}
 * отправляет транзакцию 1.
 */
public final class AdMetadataListenerProxy extends RemoteProxy implements AdMetadataListener {

    public AdMetadataListenerProxy(IBinder base) {
        super(base, "com.google.android.gms.ads.internal.client.IAdMetadataListener", 0);
    }

    @Override
    public final void onAdMetadataChanged() {
        Parcel data = obtainData();
        transactNoReply(data, 1);
    }
}
