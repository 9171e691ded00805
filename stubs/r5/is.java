// Stand-in, under its R8 name, for the Mobile Ads SDK's per-format flags (all off here),
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public final class is {
    public static final Flag b = new Flag();
    public static final Flag c = new Flag();
    public static final Flag d = new Flag();
    public static final Flag e = new Flag();

    private is() {
    }

    public static final class Flag {
        public Object d() {
            return Boolean.FALSE;
        }
    }
}
