/*
 * Carries a service, a callback, an app id and a name to a worker. On run it gets the
 * MeasurementServiceClient from the service, calls e and f on it, and fetches AppMetadata with
 * n(false). It then hands a t5_2 built from the client, the id, the name, that metadata and the
 * callback to the client's q.
 */
package app.service;


import app.service.AppMetadata;
import app.service.t5_2;
import app.service.MeasurementServiceClient;

import x5.BundleReceiver;

public final class DispatchRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;

    @Override
    public final void run() {
        MeasurementServiceClient client = service.a.t();
        BundleReceiver listener = callback;
        String str = appId;
        String str2 = name;
        client.e();
        client.f();
        AppMetadata metadata = client.n(false);
        client.q(new t5_2(client, str, str2, metadata, listener));
    }

    public final BundleReceiver callback;
    public final String appId;
    public final String name;

    public DispatchRunnable(AppMeasurementDynamiteService service, BundleReceiver callback, String appId, String name) {
        this.service = service;
        this.callback = callback;
        this.appId = appId;
        this.name = name;
    }
}
