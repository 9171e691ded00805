// Stand-in, under its R8 name, for AppCompat's WithHint (a view that offers a hint to editors),
// as app/system/AppUtils calls it.
package androidx.appcompat.widget;

public interface i2_2 {
    CharSequence a();
}
