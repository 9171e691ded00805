// Stand-in for the Google Mobile Ads SDK's parcel behind AdLoadCallbackForwarder (not served
// here): a code, a message and a number.
package app.ads;

public class AdErrorParcel {
    public final int code;
    public final String message;
    public final long domain;

    public AdErrorParcel(int code, String message, long domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
