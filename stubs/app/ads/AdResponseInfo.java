// Stand-in for the Google Mobile Ads SDK's remote response state of an ad view (not served here).
package app.ads;

import android.os.IInterface;

public interface AdResponseInfo extends IInterface {
}
