// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.parser.ColorParser,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package app.service;

public final class ColorParser {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }
}
