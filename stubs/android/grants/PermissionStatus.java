// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name grants.PermissionStatus (check).
package grants;

import android.content.Context;

public final class PermissionStatus {
    private PermissionStatus() {}

    public static int check(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
