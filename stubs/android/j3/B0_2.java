// Stand-in for a measurement context helper (Firebase Analytics measurement, obfuscated; not served here).
package j3;

import android.content.Context;
import android.content.pm.PackageManager;

public final class B0_2 {
    private B0_2() {}

    /** The package whose resources hold the app ids. */
    public static String b(Context context) {
        return context.getPackageName();
    }

    static boolean installed(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
