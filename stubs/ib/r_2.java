// Stand-in, under its R8 name, for okhttp's HttpUrl,
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package ib;

public final class r_2 {
}
