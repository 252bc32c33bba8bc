/*
 * Restarts the scanner activity's animation each time a run ends, for as long as the activity's
 * isScanning flag stays true, so the animation loops until scanning stops.
 */
package animation;

import android.view.animation.Animation;

import com.mitalio.connect.activity.ScannerActivity;

/**
 * Kind 2: keeps the scanner's line moving while the screen is scanning.
 */
public final class ScanAnimationListener implements Animation.AnimationListener {
    public final ScannerActivity activity;
    public final int kind;

    public ScanAnimationListener(ScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The flag is checked only when a run ends, so clearing it stops the loop after the
        // current run rather than cutting that run short.
        if (activity.isScanning) {
            activity.view.startAnimation(activity.anim);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
