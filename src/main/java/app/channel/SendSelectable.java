package app.channel;

import constants.Constants;
import internal.LockFreeNode;

public abstract class  SendSelectable  <E> extends LockFreeNode implements Sendable<E> {
    @Override
    public final Object getOfferResult() {
        return Constants.value;
    }

    public abstract void resumeSendClosed(ClosedChannel<?> closedChannel);
}
