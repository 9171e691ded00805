// Stand-in, under its R8 name, for kotlin.coroutines.intrinsics.CoroutineSingletons,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package la;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
