/*
 * Sender node for a linked list whose offer result is always success; subclasses decide how a
 * closed channel resumes them.
 */
package app.channel;

import constants.Constants;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class  SendSelectable  <E> extends LockFreeLinkedListNode implements Sendable<E> {
    @Override
    public final Object getOfferResult() {
        return Constants.OFFER_SUCCESS;
    }

    public abstract void resumeSendClosed(ClosedChannel<?> closedChannel);
}
