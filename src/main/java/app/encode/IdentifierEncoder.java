/*
 * Hands the a field of an M0_2 value to the context's d method under the identifier key.
 */
package app.encode;

import B4.M0_2;
import B4.k0_2;
import L4.c_2;
import L4.d;
import L4.e_2;

import java.io.IOException;

public final class IdentifierEncoder implements d {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final c_2 identifierKey = c_2.a("identifier");

    @Override // L4.d
    public void a(Object value, Object context) throws IOException {
        e_2 out = (e_2) context;
        // Any value other than a k0_2 throws ClassCastException.
        out.d(identifierKey, ((k0_2) ((M0_2) value)).a);
    }
}
