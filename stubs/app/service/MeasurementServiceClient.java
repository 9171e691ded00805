// Stand-in for the Play services measurement service client,
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public class MeasurementServiceClient {
    public void e() {
    }

    public void f() {
    }

    public AppMetadata n(boolean withTimestamp) {
        return new AppMetadata();
    }

    public void q(Runnable task) {
    }
}
