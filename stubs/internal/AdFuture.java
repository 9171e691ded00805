// Stand-in for the Google Mobile Ads SDK's listenable future (not served here).
package internal;

import java.util.concurrent.Future;

public interface AdFuture<V> extends Future<V> {
}
