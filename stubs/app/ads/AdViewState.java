// Stand-in for the Google Mobile Ads SDK's internal state of a banner view (not served here):
// the frame the ad goes in, its remote manager (none here) and its response state.
package app.ads;

import android.view.ViewGroup;

import ads.ResponseInfoHolder;

public class AdViewState {
    public final ViewGroup adFrame;
    public final ResponseInfoHolder responseInfoHolder = new ResponseInfoHolder();
    public RemoteAdManager adManager;

    public AdViewState(ViewGroup adFrame) {
        this.adFrame = adFrame;
    }
}
