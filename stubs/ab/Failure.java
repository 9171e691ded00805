// Stand-in, under its R8 name, for kotlinx.coroutines.CompletedExceptionally (a result that failed with cause),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package ab;

public class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
