// Stand-in for the IAccountAccessor binder proxy (Play services base, not served here).
package G2;

import android.os.IBinder;

public class N_2 extends U2.a_2 implements k_2 {
    public N_2(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }
}
