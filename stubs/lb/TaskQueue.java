// Stand-in, under its R8 name, for okhttp's okhttp3.internal.concurrent.TaskQueue (its name only),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package lb;

public final class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}
