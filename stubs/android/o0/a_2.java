// Stand-in for an R8-outlined inflate helper under the shortened name o0.a_2 (e = inflate a layout with the context of a view).
package o0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {}

    public static View e(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
