// Stand-in for com.google.android.gms.common.wrappers.Wrappers / PackageManagerWrapper under the shortened name N2.c_2 (not served
// here): e = isCallerInstantApp.
package N2;

import android.content.Context;

public final class c_2 {
    public final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public boolean e() {
        return context.getPackageManager().isInstantApp();
    }
}
