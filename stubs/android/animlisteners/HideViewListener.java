// Stand-in for the FIAM display animator's listener (Firebase In-App Messaging display; not served here): after the slide-in starts, the view becomes opaque; the callbacks are kept.
package animlisteners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideViewListener extends AnimatorListenerAdapter {
    public final View view;
    public final Object callbacks;

    public HideViewListener(View view, Object callbacks) {
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(1.0f);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }
}
