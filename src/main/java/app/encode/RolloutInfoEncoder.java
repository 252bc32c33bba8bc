/*
 * Hands the a and b fields of an H0_2 value, cast to g0_2, to the context's d method under the
 * rolloutId and variantId keys, in that order.
 */
package app.encode;

import B4.H0_2;
import B4.g0_2;
import L4.c_2;
import L4.d;
import L4.e_2;

import java.io.IOException;

public final class RolloutInfoEncoder implements d {
    public static final RolloutInfoEncoder INSTANCE = new RolloutInfoEncoder();
    public static final c_2 rolloutIdKey = c_2.a("rolloutId");
    public static final c_2 variantIdKey = c_2.a("variantId");

    @Override // L4.d
    public void a(Object value, Object context) throws IOException {
        g0_2 data = (g0_2) ((H0_2) value);
        e_2 out = (e_2) context;
        out.d(rolloutIdKey, data.a);
        out.d(variantIdKey, data.b);
    }
}
