/*
 * Decides whether a touch on a dialog's decor view falls outside its content. Touches inside pass
 * through, and touches outside are forwarded to the dialog, whose result is returned.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        View findViewById = view.findViewById(16908290);
        // The content bounds are shifted by the left and top insets. With content left 0,
        // insetLeft 16 and width 300, x from 16 to 316 counts as inside.
        int left = findViewById.getLeft() + this.insetLeft;
        int right = findViewById.getWidth() + left;
        int top = findViewById.getTop() + this.insetTop;
        if (new RectF(left, top, right, findViewById.getHeight() + top).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // A copy is sent so the original event stays unchanged, and action 1 is relabelled 4 on
        // the copy before the dialog handles it.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        view.performClick();
        if (this.dialog.onTouchEvent(obtain)) {
            handled = true;
        }
        return handled;
    }
}
