// Stand-in for the Google Mobile Ads SDK's holder of an ad view's remote response state (not
// served here): keeps the last state it was given.
package ads;

import app.ads.AdResponseInfo;

public class ResponseInfoHolder {
    public AdResponseInfo responseInfo;

    public void setResponseInfo(AdResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
