// Stand-in for Guava's Predicate,
// as app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public interface Predicate {
    boolean a(Object input);
}
