// Play services' IOUtils (served) under the name the ads SDK internals use.
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.android.gms.common.util.IOUtils;

public final class StreamUtils {
    public static long copy(InputStream in, OutputStream out, boolean close) throws IOException {
        return IOUtils.copyStream(in, out, close, 1024);
    }
}
