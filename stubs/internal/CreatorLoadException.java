// Stand-in for the Google Mobile Ads SDK's error for a creator that could not be loaded (not
// served here).
package internal;

public class CreatorLoadException extends Exception {
    public CreatorLoadException(Throwable cause) {
        super(cause);
    }
}
