// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name permissioncheck.SelfPermissionChecker.
package permissioncheck;

public class SelfPermissionChecker extends androidx.core.content.ContextCompat {
}
