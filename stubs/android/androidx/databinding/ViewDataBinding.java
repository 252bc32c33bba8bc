// Stand-in for androidx.databinding.ViewDataBinding (not served here): a layout's binding around its root view (c); b = rebind pending, d = rebinding.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.ReferenceQueue;

public abstract class ViewDataBinding {
    public static final ReferenceQueue i = new ReferenceQueue();
    public static final attach.AttachStateListener j = new attach.AttachStateListener();
    public final View c;
    public boolean b, d;

    protected ViewDataBinding(View root) { c = root; }

    /** Runs the pending bindings. */
    public void z() {}

    /** Collects the layout's bound views: the root in slot 0, and each view tagged "binding_N" in slot N. */
    public static void y(View root, Object[] bindings, boolean isRoot) {
        Object tag = root.getTag();
        if (isRoot) bindings[0] = root;
        else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = Integer.parseInt(((String) tag).substring(8));
            if (index < bindings.length) bindings[index] = root;
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) y(((ViewGroup) root).getChildAt(k), bindings, false);
        }
    }
}
