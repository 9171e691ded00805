// Stand-in for Google Mobile Ads (not available here): the start-up state of the ad network
// adapters (none here).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
