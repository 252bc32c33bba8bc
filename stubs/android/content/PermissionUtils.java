// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name content.PermissionUtils.
package content;

public class PermissionUtils extends androidx.core.content.ContextCompat {
    public static int check(android.content.Context context, String permission) { return checkSelfPermission(context, permission); }
}
