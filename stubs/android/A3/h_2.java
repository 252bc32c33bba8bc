// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall.Builder (Play services base, not served here).
package A3;

import connector.ResultListener;

public final class h_2 {
    public boolean b;
    public int c;
    public ResultListener d;
    public B2.d[] e;

    /** build(): the call itself. */
    public h_2 a() {
        if (d == null) throw new IllegalArgumentException("execute parameter required");
        return this;
    }
}
