// Stand-in for the Google Mobile Ads SDK's two-string parcel that StringPairCreator reads (not
// served here).
package app.ads;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
