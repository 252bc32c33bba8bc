// Stand-in for androidx.activity.result.ActivityResultLauncher (not served here): starts the intent for a result through the owner's activity, whose result goes to the callback.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResultLauncher<I> {
    public final Object owner; // the activity or fragment that registered
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Object owner, ActivityResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void launch(I input) {
        androidx.activity.k_2 activity = owner instanceof androidx.fragment.app.Fragment
                ? ((androidx.fragment.app.Fragment) owner).m() : (androidx.activity.k_2) owner;
        activity.launchForResult((Intent) input, this);
    }

    public void a(Object input) { launch((I) input); }
}
