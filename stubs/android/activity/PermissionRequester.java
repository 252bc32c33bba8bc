// Stand-in for androidx.core.app.ActivityCompat.requestPermissions under the name activity.PermissionRequester.
package activity;

public class PermissionRequester extends androidx.core.app.ActivityCompat {
    public static void request(android.content.Context activity, String[] permissions, int requestCode) {
        // A non-Activity context throws ClassCastException.
        requestPermissions((android.app.Activity) activity, permissions, requestCode);
    }
}
