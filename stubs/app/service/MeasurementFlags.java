// Stand-in for the Play services measurement flag list (empty here),
// as the Play services measurement internals in app/service call it (only those members); nothing in the app reaches them.
package app.service;

import java.util.Collections;
import java.util.List;

public final class MeasurementFlags {
    public static final List a = Collections.emptyList();

    private MeasurementFlags() {
    }
}
