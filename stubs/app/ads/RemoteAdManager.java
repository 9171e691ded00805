// Stand-in for the Google Mobile Ads SDK's remote ad manager interface (not served here).
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdManager extends IInterface {
    AdResponseInfo getResponseInfo() throws RemoteException;
}
