// Bridge, under its R8 name, to kotlin.random.Random: DEFAULT draws from Random.Default.
package ua;

public abstract class Random extends kotlin.random.Random {
    public static final Random DEFAULT = new Random() {
        @Override
        public int nextBits(int bitCount) {
            return kotlin.random.Random.Default.nextBits(bitCount);
        }
    };
}
