/*
 * Hands the four fields of an L0_2 value, a through d, to the context under the platform, version,
 * buildVersion and jailbroken keys, in that order.
 */
package app.encode;

import B4.L0_2;
import B4.j0_2;
import L4.c_2;
import L4.d;
import L4.e_2;

import java.io.IOException;

public final class OperatingSystemEncoder implements d {
    public static final OperatingSystemEncoder INSTANCE = new OperatingSystemEncoder();
    public static final c_2 platformKey = c_2.a("platform");
    public static final c_2 versionKey = c_2.a("version");
    public static final c_2 buildVersionKey = c_2.a("buildVersion");
    public static final c_2 jailbrokenKey = c_2.a("jailbroken");

    @Override // L4.d
    public void a(Object value, Object context) throws IOException {
        j0_2 data = (j0_2) ((L0_2) value);
        e_2 out = (e_2) context;
        // Platform uses e, jailbroken uses c and both version fields use d, so each field keeps
        // its own call on the context.
        out.e(platformKey, data.a);
        out.d(versionKey, data.b);
        out.d(buildVersionKey, data.c);
        out.c(jailbrokenKey, data.d);
    }
}
