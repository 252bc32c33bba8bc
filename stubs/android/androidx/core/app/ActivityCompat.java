// Stand-in for androidx.core.app.ActivityCompat (not served here): permission requests go through the activity, which gets onRequestPermissionsResult.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat extends androidx.core.content.ContextCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
