// Stand-in, under its R8 name, for the Mobile Ads SDK's flag holder (d.c reads a flag; empty here),
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package p4;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Reader c = new Reader();

    private r_2() {
    }

    public static final class Reader {
        public Object a(Object flag) {
            return "";
        }
    }
}
