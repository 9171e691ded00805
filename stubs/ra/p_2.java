// Bridge, under its R8 name, to kotlin.jvm.functions.Function2.
package ra;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
