// Bridge, under its R8 name, to kotlin.jvm.internal.Intrinsics: e() is checkNotNullExpressionValue, f() is
// checkNotNullParameter.
package sa;

public final class i_2 {
    private i_2() {
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
