// Stand-in for the Google Mobile Ads SDK's mediation adapter creator interface (not served here).
package internal;

import android.os.IInterface;

public interface AdapterFactory extends IInterface {
}
