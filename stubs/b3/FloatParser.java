// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.parser.FloatParser,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package b3;

public final class FloatParser {
    public static final FloatParser INSTANCE = new FloatParser();

    private FloatParser() {
    }
}
