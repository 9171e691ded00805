// Stand-in, under its R8 name, for the Mobile Ads SDK flag table (one flag, i7),
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public final class fr {
    public static final Object i7 = new Object();

    private fr() {
    }
}
