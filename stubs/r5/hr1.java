// Stand-in, under its R8 name, for the Mobile Ads SDK's real (configurable) logger,
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

import android.content.Context;

public class hr1 implements fr1 {
    public hr1(Context context, int selector) {
    }

    public void zzh() {
    }

    public void zzm(int env) {
    }

    public void k(String value) {
    }
}
