// Play services' Preconditions (served; final) under the name the common client internals use.
package app.signin.internal;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
