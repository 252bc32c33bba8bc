// Stand-in for androidx.core.app.ActivityCompat.requestPermissions under the name app.permissions.PermissionRequester.
package app.permissions;

public class PermissionRequester extends androidx.core.app.ActivityCompat {
}
