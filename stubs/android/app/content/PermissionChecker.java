// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name app.content.PermissionChecker.
package app.content;

public class PermissionChecker extends androidx.core.content.ContextCompat {
}
