package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** kotlin.random.Random.Default, with access to the platform generator behind it. */
public final class Random {
    public java.util.Random javaRandom() {
        return ThreadLocalRandom.current();
    }

    public int nextInt(int from, int until) {
        return kotlin.random.Random.Default.nextInt(from, until);
    }

    public int nextFullInt() {
        return kotlin.random.Random.Default.nextInt();
    }
}
