// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.parser.moshi.JsonEncodingException,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package s3;

import java.io.IOException;

public class JsonParseException extends IOException {
    public JsonParseException(String message) {
        super(message);
    }
}
