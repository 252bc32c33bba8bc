// Stand-in for androidx.activity.result.ActivityResultCallback under its shortened name b_2.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback {
}
