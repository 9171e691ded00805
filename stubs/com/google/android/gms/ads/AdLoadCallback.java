// Stand-in for Google Mobile Ads (not available here): the callback for a full-screen ad's load.
// Only onAdFailedToLoad is ever called here (with no fill).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
