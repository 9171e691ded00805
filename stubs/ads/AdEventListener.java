// Stand-in for Google Mobile Ads' AdListener under the name the SDK internals use: the stand-in
// AdListener, whose load failure arrives as a LoadError.
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdEventListener extends AdListener {
    public void onAdFailedToLoad(LoadError error) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error instanceof LoadError ? (LoadError) error : new LoadError(error));
    }
}
