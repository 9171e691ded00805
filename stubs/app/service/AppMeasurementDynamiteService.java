// Stand-in, under its R8 name, for Play services' AppMeasurementDynamiteService as the app's R8 build sees it
// (its scion in field a); the published class keeps that field under another name.
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

public class AppMeasurementDynamiteService {
    public Scion a;

    public static class Scion {
        public MeasurementServiceClient t() {
            return new MeasurementServiceClient();
        }
    }
}
