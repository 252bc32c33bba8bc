// Stand-in for Play services Dynamite's module version lookup (renamed here): no module is bundled with the app or installed here, so both versions are 0.
package font.provider;

import android.content.Context;

public final class FontUtils {
    /** The version of the module bundled with the app. */
    public static int lookup(Context context, String moduleId) {
        return 0;
    }

    /** The version of the module installed with Play services. */
    public static int lookupWithFlag(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
