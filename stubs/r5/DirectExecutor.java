// Stand-in for Guava's DirectExecutor (runs the command on the calling thread),
// as app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
