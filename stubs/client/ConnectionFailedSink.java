// Stand-in for Play services' api-level connection failure listener (play-services-base, not
// served here).
package client;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedSink {
    void failed(ConnectionResult result);
}
