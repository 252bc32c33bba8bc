// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name permissioncheck.PermissionChecker.
package permissioncheck;

public class PermissionChecker extends androidx.core.content.ContextCompat {
    public static int checkPermission(android.content.Context context, String permission) { return checkSelfPermission(context, permission); }
}
