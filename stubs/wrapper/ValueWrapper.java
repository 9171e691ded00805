// Stand-in for Play services' ObjectWrapper (served, but final with a private constructor): a
// binder that carries one object to the other side of an in-process call.
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ValueWrapper<T> extends IObjectWrapper.Stub {
    private final T value;

    /**
     * Public, whereas ObjectWrapper instances come only from ObjectWrapper.wrap.
     */
    public ValueWrapper(T value) {
        this.value = value;
    }

    /** Wrappers made elsewhere are opened by Play services' ObjectWrapper. */
    public static Object unwrap(IObjectWrapper wrapped) {
        if (wrapped instanceof ValueWrapper) {
            return ((ValueWrapper<?>) wrapped).value;
        }
        return ObjectWrapper.unwrap(wrapped);
    }
}
