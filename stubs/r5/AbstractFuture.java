// Stand-in for Guava's AbstractFuture,
// as app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public abstract class AbstractFuture {
}
