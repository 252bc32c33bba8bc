package app.ui;

import android.view.View;

import app.slider.SliderViewHelper;

/**
 * Click listener that carries only a kind and no target: 0 demo connected-user action, 1 demo
 * deactivate, 2 demo details button, 3-6 demo profile rows, 7 sign-up popup OK, 8 profile save,
 * 9 and 10 the offline notices' action. The demo kinds (0-6) need an account, so they go to
 * sign-in through the clicked view's context; the notice actions close their notice by themselves.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind <= 6) {
            SliderViewHelper.navigateToLogin(view.getContext());
        }
    }
}
