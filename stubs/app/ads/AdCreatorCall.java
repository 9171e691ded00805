// Stand-in for the Google Mobile Ads SDK's creator call base (not served here): one ad object made
// by a fallback, by the client API or by the remotely loaded module.
package app.ads;

public abstract class AdCreatorCall {
    public abstract Object createRewardedAd();

    public abstract Object createRewardedAdWithBinder(AdCreatorApi creator);

    public abstract Object createRewardedAdFromRemote();
}
