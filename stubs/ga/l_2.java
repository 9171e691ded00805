// Stand-in, under its R8 name, for kotlin.Unit: the one value a.
package ga;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
