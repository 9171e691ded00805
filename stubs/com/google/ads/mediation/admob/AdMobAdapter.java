// Stand-in for Google Mobile Ads' AdMob adapter (not available here): its Class object names the
// network extras bundle of an ad request.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
