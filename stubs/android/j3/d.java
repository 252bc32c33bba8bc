// Stand-in for the measurement settings (Firebase Analytics measurement, obfuscated; not served here): manifest meta-data and flags.
package j3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class d extends v0_2 {
    /** the debug app setting */
    public String p;

    public d(j0_2 owner) {
        super(owner);
    }

    /** The manifest meta-data, or null. */
    public Bundle x() {
        try {
            ApplicationInfo info = n.m.getPackageManager().getApplicationInfo(n.m.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A boolean meta-data setting, or null. */
    public Boolean C(String key) {
        Bundle metadata = x();
        return metadata == null || !metadata.containsKey(key) ? null : metadata.getBoolean(key);
    }

    /** A consent default from the manifest. */
    public A0_2 A(String key, boolean unused) {
        return A0_2.of(C(key));
    }

    /** A feature flag for the app. */
    public boolean E(String appId, v_2.Flag flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }

    /** Whether this is the measurement service process itself. */
    public boolean H() {
        return false;
    }
}
