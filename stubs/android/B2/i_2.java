// Stand-in for com.google.android.gms.common.GooglePlayServicesUtilLight (Play services basement, not served here).
package B2;

import android.content.Context;
import android.content.pm.PackageManager;

public final class i_2 {
    private i_2() {}

    /** Whether Play services is being installed or updated: it is not installed on this device at all. */
    public static boolean c(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
