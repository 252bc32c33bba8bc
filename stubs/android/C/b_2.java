// Stand-in for androidx.core.app.ActivityCompat.requestPermissions (e) under the name C.b_2.
package C;

public class b_2 extends androidx.core.app.ActivityCompat {
    public static void e(android.app.Activity activity, String[] permissions, int requestCode) { requestPermissions(activity, permissions, requestCode); }
}
