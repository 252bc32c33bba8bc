// Stand-in for kotlin.random.AbstractPlatformRandom (Kotlin stdlib, obfuscated name): a Random that draws its bits from the platform Random `a()`.
package f7;

import java.util.Random;

public abstract class a_2 extends Random {
    public abstract Random a();

    @Override
    protected int next(int bits) {
        return a().nextInt() >>> (32 - bits);
    }
}
