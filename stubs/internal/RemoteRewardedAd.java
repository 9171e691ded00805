// Stand-in for the Google Mobile Ads SDK's rewarded ad interface (not served here).
package internal;

import android.os.IInterface;

public interface RemoteRewardedAd extends IInterface {
}
