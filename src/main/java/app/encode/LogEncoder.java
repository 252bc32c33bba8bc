/*
 * Hands the a field of a G0_2 value to the context's d method under the content key.
 */
package app.encode;

import B4.G0_2;
import B4.d0_2;
import L4.c_2;
import L4.d;
import L4.e_2;

import java.io.IOException;

public final class LogEncoder implements d {
    public static final LogEncoder INSTANCE = new LogEncoder();
    public static final c_2 contentKey = c_2.a("content");

    @Override // L4.d
    public void a(Object value, Object context) throws IOException {
        e_2 out = (e_2) context;
        // Values other than d0_2 throw ClassCastException.
        out.d(contentKey, ((d0_2) ((G0_2) value)).a);
    }
}
