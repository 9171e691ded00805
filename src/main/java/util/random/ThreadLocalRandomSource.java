package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import ua.a_2;

public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public int c(int from, int until) {
        // until is exclusive; nextInt throws IllegalArgumentException unless from is less than
        // until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public Random d() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
