// Stand-in for androidx.activity.result.ActivityResultLauncher under its shortened name d (a = launch).
package androidx.activity.result;

public class d extends ActivityResultLauncher {
    public d(Object owner, ActivityResultCallback callback) { super(owner, callback); }
}
