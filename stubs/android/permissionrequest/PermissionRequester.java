// Stand-in for androidx.core.app.ActivityCompat.requestPermissions under the name permissionrequest.PermissionRequester.
package permissionrequest;

public class PermissionRequester extends androidx.core.app.ActivityCompat {
}
