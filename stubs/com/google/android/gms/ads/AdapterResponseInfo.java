// Stand-in for Google Mobile Ads (not available here): information about the adapter that
// answered an ad response. Never created by the stand-in itself.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
