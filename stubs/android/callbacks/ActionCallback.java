// Stand-in for an R8-merged callback (obfuscated; not served here): kind 16 = the FIAM banner's swipe-dismiss (removes the message
// window), kind 10 = the reveal layout's "reveal started" (shows the layout).
package callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import messageviews.ViewWrapper;

public class ActionCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ViewGroup root = ((ViewWrapper) target).getRootView();
            if (root.isAttachedToWindow()) ((WindowManager) root.getContext().getSystemService("window")).removeView(root);
        } else if (target instanceof View) {
            ((View) target).setVisibility(View.VISIBLE);
        }
    }
}
