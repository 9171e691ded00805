// Stand-in, under its R8 name, for Guava's DirectExecutor (runs the command on the calling thread),
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

import java.util.concurrent.Executor;

public enum r22 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
