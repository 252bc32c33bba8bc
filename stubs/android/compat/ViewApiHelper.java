// Stand-in for androidx.core.view.ViewCompat.getElevation under the name compat.ViewApiHelper.
package compat;

import android.view.View;

public final class ViewApiHelper {
    private ViewApiHelper() {}

    public static float getElevation(View view) { return view.getElevation(); }
}
