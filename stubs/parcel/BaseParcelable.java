// Play services' AbstractSafeParcelable (served) under the name the ads SDK internals use.
package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}
