// Stand-in for the FIAM display window manager (FiamWindowManager) (Firebase In-App Messaging display; not served here): the active message window and the activity's insets.
package app.data;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import messageviews.ViewWrapper;

public class SharedPreferencesStore {
    public ViewWrapper activeWrapper;

    /** The insets of the activity's content area in its window. */
    public static Rect getInsets(Activity activity) {
        Rect visible = new Rect();
        View decor = activity.getWindow().getDecorView();
        decor.getWindowVisibleDisplayFrame(visible);
        return new Rect(visible.left, visible.top, Math.max(0, decor.getWidth() - visible.right), Math.max(0, decor.getHeight() - visible.bottom));
    }
}
