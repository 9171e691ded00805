// Stand-in for Google Mobile Ads (not available here): the listener for a banner's or an ad
// loader's events. Only onAdFailedToLoad is ever called here (with no fill).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
