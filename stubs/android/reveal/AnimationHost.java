// Stand-in for a showcase library's animation factory (renamed here): circular hide and reveal around a point.
package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;

import app.work.MultiCallbackHolder;

import otp.OtpService;

public interface AnimationHost {
    void animateHide(RevealView view, Point center, long duration, MultiCallbackHolder callback);

    void animateReveal(View view, Point center, long duration, OtpService callback);

    /** Reveals the view in a circle growing from center; the callback runs when it starts. */
    default void startReveal(View view, Point center, long duration, callbacks.ActionCallback callback) {
        Animator animator = ViewAnimationUtils.createCircularReveal(view, center.x, center.y, 0f, Math.max(view.getWidth(), view.getHeight()));
        animator.setDuration(duration).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                callback.run();
            }
        });
        animator.start();
    }
}
