// Stand-in, under its R8 name, for the Mobile Ads SDK's obfuscated string table: it decodes nothing and returns
// its input as text.
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public final class wx1 {
    private wx1() {
    }

    public static String a(int index) {
        return String.valueOf(index);
    }
}
