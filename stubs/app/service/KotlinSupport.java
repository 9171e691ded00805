// Bridge, under an R8 name, to two Kotlin stdlib calls that app/system/AppUtils makes:
// IntRange.random(Random) (arguments reversed) and Result's createFailure.
package app.service;

import ua.Random;
import wa.IntRange;

public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static int random(Random random, IntRange range) {
        return kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(range.first, range.last), random);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
