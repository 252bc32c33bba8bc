// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the name content.PermissionCheck.
package content;

public class PermissionCheck extends androidx.core.content.ContextCompat {
}
