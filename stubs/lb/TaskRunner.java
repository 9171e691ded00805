// Stand-in, under its R8 name, for okhttp's okhttp3.internal.concurrent.TaskRunner (its logger is okhttp's own),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package lb;

import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    private TaskRunner() {
    }
}
