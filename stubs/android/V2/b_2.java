// Stand-in for the client-telemetry feature list (Play services base, not served here).
package V2;

import B2.d;

public final class b_2 {
    public static final d a = new d("CLIENT_TELEMETRY", 1);
    public static final d[] b = {a};
}
