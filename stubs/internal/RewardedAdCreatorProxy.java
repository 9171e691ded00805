// Stand-in for the Google Mobile Ads SDK's rewarded ad creator proxy (not served here):
// transaction 1 asks the remote creator for a rewarded ad.
package internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ValueWrapper;

public class RewardedAdCreatorProxy extends RemoteProxy {
    public RewardedAdCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator", 0);
    }

    public IBinder newRewardedAd(ValueWrapper<Context> context, String adUnitId, AdapterFactory adapters)
            throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        data.writeString(adUnitId);
        ParcelHelper.writeInterface(data, adapters);
        Parcel reply = transactWithReply(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
