/*
 * Backs a Kotlin Random with the calling thread's ThreadLocalRandom, fetched anew on every call so
 * that each thread uses its own generator.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
