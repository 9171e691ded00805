// Stand-in for Play services' SignInButtonConfig (play-services-base, not served here): the sign-in
// button's size, color and scopes.
package app.signin.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import parcel.ParcelableBase;
import shared.ParcelWriter;

public class SignInButtonOptions extends ParcelableBase {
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
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, 1);
        ParcelWriter.writeInt(dest, 2, buttonSize);
        ParcelWriter.writeInt(dest, 3, colorScheme);
        ParcelWriter.writeTypedArray(dest, 4, scopes, flags);
        ParcelWriter.finishHeader(dest, start);
    }
}
