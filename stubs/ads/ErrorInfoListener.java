// Stand-in for the Google Mobile Ads SDK's listener of ErrorInfo values (not served here).
package ads;

public interface ErrorInfoListener {
    void onError(ErrorInfo info);
}
