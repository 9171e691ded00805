// Stand-in for the Google Mobile Ads SDK's value passed to an ErrorInfoListener (not served
// here): a message and a number.
package ads;

public class ErrorInfo {
    public final String message;
    public final long domain;

    public ErrorInfo(String message, long domain) {
        this.message = message;
        this.domain = domain;
    }
}
