// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name compat.PermissionHelper.
package compat;

public class PermissionHelper extends androidx.core.content.ContextCompat {
    public static int check(android.content.Context context, String permission) { return checkSelfPermission(context, permission); }
}
