// Stand-in, under its R8 name, for Guava's rejection-propagating executor wrapper (runs on the wrapped executor),
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package r5;

import java.util.concurrent.Executor;

public final class h32 implements Executor {
    public final Executor delegate;
    public final AbstractFuture future;

    public h32(Executor delegate, AbstractFuture future) {
        this.delegate = delegate;
        this.future = future;
    }

    /**
     * A rejection is thrown to the caller here; Guava's wrapper fails the future instead.
     */
    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
