// Stand-in for the Google Mobile Ads SDK's ad size value (not served here).
package ads;

public class AdDimensions {
    public final int width;
    public final int height;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
