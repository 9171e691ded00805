// Bridge, under its R8 name, to kotlin.jvm.functions.Function0.
package ra;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
