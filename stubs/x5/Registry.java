// Stand-in, under its R8 name, for a Play services measurement flag registry (holds no value here),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package x5;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private Registry() {
    }

    public Registry get() {
        return this;
    }

    public Object readValue() {
        return null;
    }
}
