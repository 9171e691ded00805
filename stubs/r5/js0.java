// Stand-in, under its R8 name, for a Mobile Ads SDK listener callback,
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public interface js0 {
    void a_7(Object obj);
}
