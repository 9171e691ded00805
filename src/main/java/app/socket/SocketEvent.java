package app.socket;

import java.util.EventObject;

/**
 * EventObject keeps the source; this class adds no state of its own.
 */
public final class SocketEvent extends EventObject {

    public SocketEvent(Object source) {
        super(source);
    }

    // the code is accepted but not stored
    public SocketEvent(Object source, int code) {
        super(source);
    }
}
