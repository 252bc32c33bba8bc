// Stand-in for com.google.android.gms.common.internal.ResolveAccountResponse (Play services base, not served here).
package G2;

import android.os.IBinder;

public class t_2 {
    public final IBinder n;
    public final B2.b_2 o;

    public t_2(IBinder accountAccessor, B2.b_2 result) {
        this.n = accountAccessor;
        this.o = result;
    }
}
