// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name app.compat.ContextPermissions.
package app.compat;

public class ContextPermissions extends androidx.core.content.ContextCompat {
    public static int checkPermission(android.content.Context context, String permission) { return checkSelfPermission(context, permission); }
}
