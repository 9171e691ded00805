// Stand-in, under the name app/channel uses, for kotlinx's callUndeliveredElementCatchingException: runs the handler and
// collects what it throws. As app/channel's UndeliveredSend calls it.
package undelivered;

import internal.UndeliveredException;
import kotlin.jvm.functions.Function1;

public final class UndeliveredElements {
    private UndeliveredElements() {
    }

    public static UndeliveredException callUndeliveredElement(Function1 handler, Object element,
            UndeliveredException previous) {
        try {
            handler.invoke(element);
        } catch (Throwable ex) {
            if (previous == null || previous.getCause() == ex) {
                return new UndeliveredException("Exception in undelivered element handler for " + element, ex);
            }
            previous.addSuppressed(ex);
        }
        return previous;
    }
}
