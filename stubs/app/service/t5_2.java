// Stand-in, under its R8 name, for a Play services measurement queued call (runs nothing here),
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

import x5.v0_2;

public final class t5_2 implements Runnable {
    public t5_2(w5_2 client, String appId, String name, e7_2 metadata, v0_2 receiver) {
    }

    @Override
    public void run() {
    }
}
