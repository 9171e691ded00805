// Stand-in, under its R8 name, for the Play services measurement flag list (empty here),
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package app.service;

import java.util.Collections;
import java.util.List;

public final class Defaults {
    public static final List VALUES = Collections.emptyList();

    private Defaults() {
    }
}
