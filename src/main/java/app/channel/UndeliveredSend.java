/*
 * Suspended sender that also carries a callback for elements that never reach a receiver. The
 * callback runs when the node is removed or cancelled, and any exception it throws is reported to
 * the sender's context instead of propagating.
 */
package app.channel;

import coroutines.ContImpl;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredSend<E>  extends SuspendedSend<E> {
    public final Function1<E,Unit> onUndeliveredElement;

    public UndeliveredSend( Unit element, ContImpl cont, Function1 onUndeliveredElement) {
        super(element, cont);
        this.onUndeliveredElement = onUndeliveredElement;

    }

    // Reports the element as undelivered once it has been removed.
    @Override
    public final boolean remove() {
        // A false result means this call did not remove the node, so no callback runs for this
        // call.
        if (!super.remove()) return false;
        onCancelled();
        return true;
    }

    @Override
    public final void onCancelled() {
        CoroutineContext context = cont.getContext();
        UndeliveredElementException failed = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, null);
        if (failed != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, failed);
        }
    }
}
