// Stand-in for Play services' host of a resolution activity (an Activity or a lifecycle fragment;
// play-services-base, not served here).
package client;

import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
