// Stand-in for androidx.core.app.ActivityCompat.requestPermissions under the name permission.PermissionRequester.
package permission;

public class PermissionRequester extends androidx.core.app.ActivityCompat {
}
