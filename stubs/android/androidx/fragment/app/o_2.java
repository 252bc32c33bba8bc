// Stand-in for the androidx fragment's ActivityResultLauncher under its shortened name o_2 (a = launch).
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

public class o_2 extends androidx.activity.result.d {
    public o_2(Object owner, ActivityResultCallback callback) { super(owner, callback); }
}
