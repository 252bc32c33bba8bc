/*
 * Hands the a field of a J0_2 value to the context's d method under the assignments key.
 */
package app.encode;

import B4.J0_2;
import B4.h0_2;
import L4.c_2;
import L4.d;
import L4.e_2;

import java.io.IOException;

public final class AssignmentsEncoder implements d {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final c_2 assignmentsKey = c_2.a("assignments");

    @Override // L4.d
    public void a(Object value, Object context) throws IOException {
        e_2 out = (e_2) context;
        // Any value other than an h0_2 throws ClassCastException.
        out.d(assignmentsKey, ((h0_2) ((J0_2) value)).a);
    }
}
