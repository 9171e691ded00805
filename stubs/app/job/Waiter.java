// Stand-in, under the name app/channel uses, for kotlinx.coroutines.JobSupport's states (its Finishing
// class is package-private), as app/channel's
// kotlinx.coroutines channel internals (pre-1.7 AbstractChannel design); only the members those files call, and nothing in the app reaches them (the VPN timers run on the real kotlinx ticker).
package app.job;

public final class Waiter {
    private Waiter() {
    }

    // The Finishing state of a job.
    public static class Marker {
        public boolean isDone() {
            return false;
        }
    }
}
