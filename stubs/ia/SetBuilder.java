// Stand-in for kotlin's SetBuilder (an insertion-ordered set that can be
// frozen): d is isReadOnly, i() checks that it is still mutable, x is the unused backing.
package ia;

import java.util.LinkedHashSet;

public final class SetBuilder<E> extends LinkedHashSet<E> {
    public Object x;
    public boolean d;

    public void i() {
        if (d) {
            throw new UnsupportedOperationException();
        }
    }
}
