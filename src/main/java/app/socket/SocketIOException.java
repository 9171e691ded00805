/*
 * Subclass of IOException whose only constructor takes a message and no cause.
 */
package app.socket;

import java.io.IOException;

public final class SocketIOException extends IOException {

    public SocketIOException(String message) {
        super(message);
    }
}
