// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.parser.PointFParser,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package app.service;

public final class PointParser {
    public static final PointParser INSTANCE = new PointParser();

    private PointParser() {
    }
}
