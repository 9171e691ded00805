// Play services' IAccountAccessor (served) under the name the sign-in internals use.
package common;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface AccountAccessor extends IAccountAccessor {
}
