// Stand-in for the Mobile Ads SDK's event logger,
// as app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

public interface EventLogger {
    void b(int code, String message);

    void c(int code, long duration, Throwable error);
}
