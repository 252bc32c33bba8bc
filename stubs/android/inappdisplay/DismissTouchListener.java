// Stand-in for the FIAM display SwipeDismissTouchListener (Firebase In-App Messaging display; not served here): a horizontal swipe past half the view's width dismisses it.
package inappdisplay;

import android.view.MotionEvent;
import android.view.View;

import callbacks.ActionCallback;

public class DismissTouchListener implements View.OnTouchListener {
    public final View view;
    public final ActionCallback callback;
    private float downX;

    public DismissTouchListener(View view, ActionCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(event.getRawX() - downX);
                return true;
            // This stub ignores fling velocity and touch slop, and dismisses or snaps back at
            // once, without the library's animation.
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - downX) > view.getWidth() / 2f) {
                    callback.run();
                } else {
                    view.setTranslationX(0);
                }
                return true;
            default:
                return false;
        }
    }
}
