// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.parser.KeyframesParser (parses no keyframes here),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package r3;

import com.airbnb.lottie.LottieComposition;
import java.util.Collections;
import java.util.List;
import s3.JsonParseException;
import s3.JsonReader;

public final class KeyframesParser {
    private KeyframesParser() {
    }

    public static List parse(JsonReader reader, LottieComposition composition, float scale, Object valueParser,
            boolean multiDimensional) throws JsonParseException {
        return Collections.emptyList();
    }
}
