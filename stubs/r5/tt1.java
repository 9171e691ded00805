// Stand-in, under its R8 name, for the Mobile Ads SDK's event logger,
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public interface tt1 {
    void b(int code, String message);

    void c(int code, long duration, Throwable error);
}
