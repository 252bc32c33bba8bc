// Stand-in for com.google.android.gms.dynamic.IObjectWrapper (Play services basement, not served here).
package O2;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
