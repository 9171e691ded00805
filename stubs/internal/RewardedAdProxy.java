// Stand-in for the Google Mobile Ads SDK's rewarded ad proxy (not served here).
package internal;

import android.os.IBinder;

public class RewardedAdProxy extends RemoteProxy implements RemoteRewardedAd {
    public RewardedAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }
}
