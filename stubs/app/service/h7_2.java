// Stand-in, under its R8 name, for a Play services measurement audience-filter evaluator,
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public class h7_2 {
    public final SessionCache cache;
    public final String appId;

    public h7_2(SessionCache cache, String appId) {
        this.cache = cache;
        this.appId = appId;
    }
}
