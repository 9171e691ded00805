// Bridge, under its R8 name, to Gson's ObjectConstructor: f() is construct().
package j8;

import com.google.gson.internal.ObjectConstructor;

public interface n_2<T> extends ObjectConstructor<T> {
    T f();

    @Override
    default T construct() {
        return f();
    }
}
