/*
 * Failure given to a suspended sender when the channel closes without a cause.
 */
package app.channel;

public final class ClosedSendException extends IllegalStateException{
    public ClosedSendException() {
                super("Channel was closed");
    }
}
