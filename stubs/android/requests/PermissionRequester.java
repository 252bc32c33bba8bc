// Stand-in for androidx.core.app.ActivityCompat.requestPermissions under the name requests.PermissionRequester.
package requests;

public class PermissionRequester extends androidx.core.app.ActivityCompat {
}
