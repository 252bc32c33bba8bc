// Stand-in for the measurement utilities (Firebase Analytics measurement, obfuscated; not served here).
package j3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

public class E1 extends v0_2 {
    public final AtomicLong q = new AtomicLong();

    public E1(j0_2 owner) {
        super(owner);
    }

    /** A valid event name: letters, digits and underscores, starting with a letter, at most 40 long. */
    public boolean q0(String what, String name) {
        boolean ok = name != null && name.matches("[A-Za-z][A-Za-z0-9_]{0,39}");
        if (!ok) b().s.b("Invalid " + what, name);
        return ok;
    }

    /** Whether the debug app named by the setting is this app. */
    public boolean u0(String appId, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(appId);
    }

    public boolean v0(String permission) {
        return n.m.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The trigger API level: none here. */
    public long C0() {
        return 0L;
    }

    /** Whether the measurement receiver is declared. */
    public static boolean Z(Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementReceiver");
    }

    /** Whether the measurement service is declared. */
    public static boolean s0(Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementService");
    }

    private static boolean declared(Context context, String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Whether the app id pair changed. */
    public static boolean g0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        return !TextUtils.isEmpty(admobAppId) && !TextUtils.isEmpty(storedAdmobAppId) && !admobAppId.equals(storedAdmobAppId);
    }
}
