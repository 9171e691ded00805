// Stand-in for Google Mobile Ads' LoadAdError under the name the SDK internals use: the stand-in
// LoadAdError itself, copied from one when needed.
package ads;

import com.google.android.gms.ads.LoadAdError;

public class LoadError extends LoadAdError {
    public LoadError(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain(), error.getCause(),
                error.getResponseInfo());
    }
}
