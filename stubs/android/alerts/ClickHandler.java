// Stand-in for com.google.android.material.snackbar.Snackbar as callers name it (make(View), setAction, show): a bar at the bottom of the screen with the offline message and a Retry action that runs the listener.
package alerts;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ClickHandler {
    /** The app's own offline wording, as its other offline notices show it. */
    public static final String MESSAGE = "Check your  Internet Connection or Try again";
    public static final String ACTION = "Retry";

    public final ViewGroup parent;
    public final LinearLayout bar;
    public final TextView messageView;
    public final TextView actionView;

    protected ClickHandler(View anchor) {
        parent = findParent(anchor);
        bar = new LinearLayout(anchor.getContext());
        bar.setBackgroundColor(0xFF323232);
        int pad = (int) (12 * anchor.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        messageView = new TextView(anchor.getContext());
        messageView.setText(MESSAGE);
        messageView.setTextColor(Color.WHITE);
        bar.addView(messageView, new LinearLayout.LayoutParams(0, -2, 1f));
        actionView = new TextView(anchor.getContext());
        actionView.setText(ACTION);
        actionView.setTextColor(0xFF80CBC4);
        actionView.setVisibility(View.GONE);
        bar.addView(actionView, new LinearLayout.LayoutParams(-2, -2));
    }

    /** The nearest CoordinatorLayout or window content frame above the view. */
    static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) return (ViewGroup) view;
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) return (ViewGroup) view;
                fallback = (ViewGroup) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }

    /**
     * Unlike Snackbar.make, which takes text and duration and throws when no parent is found, this
     * always shows MESSAGE and leaves parent null.
     */
    public static ClickHandler make(View view) { return new ClickHandler(view); }

    public ClickHandler setAction(View.OnClickListener listener) {
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    /**
     * Unlike Snackbar, the bar never times out; it stays until the action runs or dismiss is
     * called.
     */
    public void show() {
        if (parent != null && bar.getParent() == null) {
            parent.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        if (bar.getParent() != null) ((ViewGroup) bar.getParent()).removeView(bar);
    }
}
