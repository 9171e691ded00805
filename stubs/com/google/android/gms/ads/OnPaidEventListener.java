// Stand-in for Google Mobile Ads (not available here): the listener told what an ad earned.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
