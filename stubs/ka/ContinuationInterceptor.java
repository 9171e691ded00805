// Stand-in, under its R8 name, for kotlin.coroutines.ContinuationInterceptor,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ka;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
