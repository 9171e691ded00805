// Stand-in, under its R8 name, for a Mobile Ads SDK internal built with an int,
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public class c11 {
    public final int kind;

    public c11(int kind) {
        this.kind = kind;
    }
}
