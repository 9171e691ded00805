// Stand-in, under its R8 name, for the suspend lambda of kotlinx.coroutines.runInterruptible that runs block,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ab;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class SuspendBlock {
    public final Function0 block;
    public final Continuation completion;

    public SuspendBlock(Function0 block, Continuation completion) {
        this.block = block;
        this.completion = completion;
    }
}
