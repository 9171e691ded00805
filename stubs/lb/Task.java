// Stand-in, under its R8 name, for okhttp's okhttp3.internal.concurrent.Task (its name only),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package lb;

public abstract class Task {
    public final String name;

    public Task(String name) {
        this.name = name;
    }
}
