// Bridge, under its R8 name, to kotlin's AbstractPlatformRandom: c() is nextInt(from, until), d() the platform
// java.util.Random the draws come from.
package ua;

import java.util.Random;

public abstract class a_2 extends kotlin.random.Random {
    public abstract int c(int from, int until);

    public abstract Random d();

    @Override
    public int nextBits(int bitCount) {
        return (d().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return d().nextInt();
    }

    @Override
    public int nextInt(int from, int until) {
        return c(from, until);
    }
}
