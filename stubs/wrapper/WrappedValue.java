// Stand-in for Play services' IObjectWrapper under the name the ads SDK internals use: the served
// interface itself.
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrappedValue extends IObjectWrapper {
}
