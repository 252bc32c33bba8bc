// Stand-in for the FIAM display's window-aware swipe listener (Firebase In-App Messaging display; not served here): the same swipe, for a window narrower than the screen.
package inappdisplay;

import android.view.View;
import android.view.WindowManager;

import callbacks.ActionCallback;
import messageviews.ViewWrapper;

public class WindowDismissTouchListener extends DismissTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final ViewWrapper wrapper;

    public WindowDismissTouchListener(View view, ActionCallback callback, WindowManager.LayoutParams layoutParams, WindowManager windowManager, ViewWrapper wrapper) {
        super(view, callback);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.wrapper = wrapper;
    }
}
