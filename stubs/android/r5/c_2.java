// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener under its shortened name r5.c_2 (w = onDismiss).
package r5;

import android.view.View;

public interface c_2 {
    void w(View view);
}
