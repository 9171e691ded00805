/*
 * Client-side proxy that asks a remote IAdManagerCreator for a new ad manager. The arguments are
 * written into a parcel and sent as transaction 2. The strong binder read from the reply is
 * returned as it is, without wrapping.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import internal.AdapterFactory;
import internal.ParcelHelper;
import internal.RemoteProxy;
import wrapper.ValueWrapper;

/**
 * Прокси для IAdManagerCreator.
 */
public final class AdManagerCreatorProxy extends RemoteProxy {

    public AdManagerCreatorProxy(IBinder base) {
        super(base, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    /**
     * Запрашивает у удалённой стороны рекламный менеджер (транзакция 2)
     * и возвращает его binder.
     */
    public final IBinder newAdManager(ValueWrapper context, AdConfigParcel adConfig,
                                      String adUnit, AdapterFactory adapterFactory, int stubCounter) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        ParcelHelper.writeParcelable(data, adConfig);
        data.writeString(adUnit);
        ParcelHelper.writeInterface(data, adapterFactory);
        // Fixed integer written between adUnit and stubCounter; the fields carry no ids, so the
        // receiving side depends on this exact write order.
        data.writeInt(224400000);
        data.writeInt(stubCounter);
        Parcel reply = transactWithReply(data, 2);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return binder;
    }
}
