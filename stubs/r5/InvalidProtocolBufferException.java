// Stand-in for protobuf-lite's InvalidProtocolBufferException,
// as app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public static InvalidProtocolBufferException b() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }
}
