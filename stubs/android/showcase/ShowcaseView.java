// Stand-in for a MaterialShowcaseView-style overlay (showcase library, renamed here): settings the builder fills, its target, shape and animation factory; a click or touch dismisses it.
package showcase;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import app.dispatch2.DelegatingHandler;
import compat.CircleShape;

public class ShowcaseView extends FrameLayout implements View.OnTouchListener, View.OnClickListener {
    public boolean dismissed, skipped, dismissOnTouch, shouldRender, renderOverNavigation, shouldAnimate;
    public boolean useRevealAnimation, dismissOnTargetTouch, targetTouchable;
    public int shapePadding, bottomMargin, maskColor;
    public long fadeDurationMillis, delayMillis;
    public List listeners;
    public LayoutListener layoutListener;
    public View contentBox;
    public TextView titleView, contentView, dismissButton, skipButton;
    public CircleShape shape;
    public DelegatingHandler target;
    public Object animationFactory;

    public ShowcaseView(Context context) {
        super(context);
    }

    public void setTarget(DelegatingHandler target) {
        this.target = target;
    }

    public void setShape(CircleShape shape) {
        this.shape = shape;
    }

    public void setAnimationFactory(Object factory) {
        this.animationFactory = factory;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (dismissOnTouch) hide(false);
        return !targetTouchable;
    }

    @Override
    public void onClick(View view) {
        hide(view == skipButton);
    }

    /**
     * The view is removed at once and no listener is told, unlike the showcase library, which can
     * fade it out and notifies its listeners.
     */
    private void hide(boolean skip) {
        if (skip) skipped = true; else dismissed = true;
        setVisibility(View.GONE);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
