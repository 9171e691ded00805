// Stand-in, under its R8 name, for a Mobile Ads SDK subscription,
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package q4;

public interface q_2 {
    void zze();
}
