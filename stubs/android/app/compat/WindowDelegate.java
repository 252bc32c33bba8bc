// Stand-in for AppCompatDelegateImpl (appcompat, renamed here; delegate.ActivityDelegate under another name) as its insets listener reads it: the action-mode view, its rects, the content parent and the status guard.
package app.compat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class WindowDelegate extends delegate.ActivityDelegate {
    public View modeView;
    public Rect insetRect, outRect;
    public ViewGroup contentParent;
    public Context context;
    public View statusGuard;
    public boolean overlayMode;
}
