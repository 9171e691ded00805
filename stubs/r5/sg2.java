// Stand-in, under its R8 name, for protobuf-lite's InvalidProtocolBufferException,
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

import java.io.IOException;

public class sg2 extends IOException {
    public sg2(String message) {
        super(message);
    }

    public static sg2 b() {
        return new sg2("Protocol message had invalid UTF-8.");
    }
}
