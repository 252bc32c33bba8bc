/*
 * Hands the four fields of an I0 value, cast to f0_2, to the context under the rolloutVariant,
 * parameterKey, parameterValue and templateVersion keys, in that order.
 */
package app.encode;

import B4.I0;
import B4.f0_2;
import L4.c_2;
import L4.d;
import L4.e_2;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements d {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final c_2 rolloutVariantKey = c_2.a("rolloutVariant");
    public static final c_2 parameterKeyKey = c_2.a("parameterKey");
    public static final c_2 parameterValueKey = c_2.a("parameterValue");
    public static final c_2 templateVersionKey = c_2.a("templateVersion");

    @Override // L4.d
    public void a(Object value, Object context) throws IOException {
        I0 assignment = (I0) value;
        e_2 out = (e_2) context;
        // Both casts must hold, or ClassCastException is thrown before anything reaches the
        // context.
        f0_2 data = (f0_2) assignment;
        out.d(rolloutVariantKey, data.a);
        out.d(parameterKeyKey, data.b);
        out.d(parameterValueKey, data.c);
        // Only templateVersion goes through f; the other three go through d.
        out.f(templateVersionKey, data.d);
    }
}
