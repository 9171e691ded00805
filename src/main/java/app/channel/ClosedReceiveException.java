/*
 * Signals a receive on a closed channel, with a fixed message.
 */
package app.channel;

import java.util.NoSuchElementException;

public final class ClosedReceiveException extends NoSuchElementException{

    public ClosedReceiveException() {
        super("Channel was closed");
    }
}
