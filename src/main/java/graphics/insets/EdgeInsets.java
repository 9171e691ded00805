package graphics.insets;

import android.graphics.Insets;

/**
 * A class to represent insets of an object.
 * <p>
 * Instances of this class are immutable.
 */
public final class EdgeInsets {

    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

    /**
     * All-zero insets always return the shared EMPTY instance. Other values create a new object,
     * so compare with equals rather than ==.
     */
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    /**
     * The left inset from the origin. It may be positive, negative or zero.
     */
    public final int left;

    /**
     * The top inset from the origin. It may be positive, negative or zero.
     */
    public final int top;

    /**
     * The right inset from the origin. It may be positive, negative or zero.
     */
    public final int right;

    /**
     * The bottom inset from the origin. It may be positive, negative or zero.
     */
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof. The class is final, so the two behave the same
        // here.
        if (o == null || getClass() != o.getClass()) return false;

        EdgeInsets insets = (EdgeInsets) o;

        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        return top == insets.top;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order. It agrees with equals,
        // which compares the same four fields.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }

    /**
     * Insets from the platform that are all zero map to EMPTY.
     */
    public static EdgeInsets fromPlatform(Insets platformInsets) {
        return of(platformInsets.left, platformInsets.top, platformInsets.right, platformInsets.bottom);
    }

    public final Insets toPlatform() {
        return InsetsHelper.of(left, top, right, bottom);
    }

    /**
     * Gives one place to call the platform Insets.of factory. The android.graphics.Insets type
     * exists only from API 29, so callers must guard by version.
     */
    public static final class InsetsHelper {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
