// Stand-in for the Google Mobile Ads SDK's ad WebView message handlers (not served here).
package internal;

public final class MessageHandlers {
    public static final Object RESULT = new Object();
}
