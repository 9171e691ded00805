// Stand-in, under its R8 name, for a Play services measurement queued call (runs nothing here),
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

import x5.BundleReceiver;

public final class t5_2 implements Runnable {
    public t5_2(MeasurementServiceClient client, String appId, String name, AppMetadata metadata, BundleReceiver receiver) {
    }

    @Override
    public void run() {
    }
}
