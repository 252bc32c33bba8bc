// Stand-in for androidx.viewbinding.ViewBindings (named app.view.AppLogger by its callers):
// finds a view by id among the descendants of a binding's root.
package app.view;

import android.view.View;
import android.view.ViewGroup;

public class AppLogger {
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
