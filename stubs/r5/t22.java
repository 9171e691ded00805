// Stand-in, under its R8 name, for Guava's AbstractFuture,
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public abstract class t22 {
}
