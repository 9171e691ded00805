// Stand-in for the Google Mobile Ads SDK's client API interface (not served here).
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import internal.AdapterFactory;
import wrapper.ValueWrapper;

public interface AdCreatorApi extends IInterface {
    IBinder newRewardedAd(ValueWrapper<?> context, String adUnitId, AdapterFactory adapters, int clientVersion);
}
