/*
 * Hands out the calling thread's ThreadLocalRandom as its Random, so each thread uses its own
 * generator.
 */
package random;

import d7.g;

import f7.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        g.e("current(...)", current);
        return current;
    }
}
