// Stand-in for the Google Mobile Ads SDK's IOnAdMetadataChangedListener interface (not served
// here).
package app.ads;

import android.os.IInterface;

public interface OnAdMetadataChangedListener extends IInterface {
    void onAdMetadataChanged();
}
