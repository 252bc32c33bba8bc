/*
 * Hands the six fields of a K0_2 value, cast to P_2, to the context under the timestamp, type,
 * app, device, log and rollouts keys, in that order.
 */
package app.encode;

import B4.K0_2;
import B4.P_2;
import L4.c_2;
import L4.d;
import L4.e_2;

import java.io.IOException;

public final class SessionEventEncoder implements d {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final c_2 timestampKey = c_2.a("timestamp");
    public static final c_2 typeKey = c_2.a("type");
    public static final c_2 appKey = c_2.a("app");
    public static final c_2 deviceKey = c_2.a("device");
    public static final c_2 logKey = c_2.a("log");
    public static final c_2 rolloutsKey = c_2.a("rollouts");

    @Override // L4.d
    public void a(Object value, Object context) throws IOException {
        K0_2 event = (K0_2) value;
        e_2 out = (e_2) context;
        P_2 data = (P_2) event;
        // Only the timestamp goes through f; the five other fields all go through d.
        out.f(timestampKey, data.a);
        out.d(typeKey, data.b);
        out.d(appKey, data.c);
        out.d(deviceKey, data.d);
        out.d(logKey, data.e);
        out.d(rolloutsKey, data.f);
    }
}
