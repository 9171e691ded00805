package app.service;


import app.service.e7_2;
import app.service.t5_2;
import app.service.w5_2;

import x5.v0_2;

/**
 * Sends a request for appId and name to the client, reporting through callback.
 */
public final class DispatchRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;

    @Override
    public final void run() {
        w5_2 client = service.a.t();
        v0_2 listener = callback;
        String str = appId;
        String str2 = name;
        // The client's e() and f() run before its metadata is built and the t5_2 task is queued.
        client.e();
        client.f();
        e7_2 metadata = client.n(false);
        client.q(new t5_2(client, str, str2, metadata, listener));
    }

    public final v0_2 callback;
    public final String appId;
    public final String name;

    public DispatchRunnable(AppMeasurementDynamiteService service, v0_2 callback, String appId, String name) {
        this.service = service;
        this.callback = callback;
        this.appId = appId;
        this.name = name;
    }
}
