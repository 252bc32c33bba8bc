// Stand-in for SimpleTooltip (tooltip library, renamed here; not served): a popup with text next to an anchor view; `a()` shows it once the anchor is laid out (TaskRunnable kind 26).
package tooltip;

import android.view.View;
import android.widget.PopupWindow;

public class Tooltip {
    public final View anchorView;
    public final View contentView;
    public final PopupWindow popupWindow;
    public boolean focusOnShow = true;

    public Tooltip(View anchorView, View contentView, PopupWindow popupWindow) {
        this.anchorView = anchorView;
        this.contentView = contentView;
        this.popupWindow = popupWindow;
    }

    /** Show. */
    public void a() {
        anchorView.post(new app.dispatch.TaskRunnable(26, this));
    }
}
