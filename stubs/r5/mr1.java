// Stand-in, under its R8 name, for a Mobile Ads SDK switch (off here),
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public final class mr1 {
    private mr1() {
    }

    public static boolean a() {
        return false;
    }
}
