// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name permission.PermissionChecker.
package permission;

public class PermissionChecker extends androidx.core.content.ContextCompat {
}
