// Bridge, under its R8 name, to kotlin.text's String.startsWith(prefix, ignoreCase) (StringsKt).
package za;

public final class i_2 {
    private i_2() {
    }

    public static boolean r(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
