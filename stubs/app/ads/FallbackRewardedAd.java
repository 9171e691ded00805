// Stand-in for the Google Mobile Ads SDK's local rewarded ad used when no ads module is present
// (not served here): it holds no ad.
package app.ads;

public class FallbackRewardedAd {
}
