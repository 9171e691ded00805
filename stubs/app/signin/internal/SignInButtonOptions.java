// Stand-in for Play services' SignInButtonConfig (play-services-base, not served here): the sign-in
// button's size, color and scopes.
package app.signin.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SignInButtonOptions extends AbstractSafeParcelable {
    public final int buttonSize;
    public final int colorScheme;
    public final Scope[] scopes;

    public SignInButtonOptions(int buttonSize, int colorScheme, Scope[] scopes) {
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, 1);
        SafeParcelWriter.writeInt(dest, 2, buttonSize);
        SafeParcelWriter.writeInt(dest, 3, colorScheme);
        SafeParcelWriter.writeTypedArray(dest, 4, scopes, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
