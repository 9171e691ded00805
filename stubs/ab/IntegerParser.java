// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.parser.IntegerParser,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ab;

public final class IntegerParser {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() {
    }
}
