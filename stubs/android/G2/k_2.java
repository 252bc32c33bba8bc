// Stand-in for com.google.android.gms.common.internal.IAccountAccessor (Play services base, not served here).
package G2;

import android.os.IInterface;

public interface k_2 extends IInterface {
}
