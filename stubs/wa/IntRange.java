// Stand-in, under its R8 name, for kotlin.ranges.IntRange (a closed range of ints), as
// app/system/AppUtils uses it.
package wa;

public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
