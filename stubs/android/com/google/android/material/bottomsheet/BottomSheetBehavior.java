// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (not served here): moves its sheet, within its parent, to expanded (whole, at the bottom), collapsed (peek height showing) or hidden, settling through the posted AnimationTask.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.base.AnimationTask;
import dragging.DragHelper;
import res.Styleables;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** The state. */
    public int L = STATE_COLLAPSED;
    /** The drag helper; none is made here, so a settle finishes in one step. */
    public DragHelper M;
    /** The BottomSheetCallbacks told of state changes. */
    public final ArrayList callbacks = new ArrayList();
    public int peekHeight = -1;
    public WeakReference<View> viewRef;
    public final AnimationTask settleTask = new AnimationTask(this);

    public BottomSheetBehavior() {}

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = Styleables.obtain(context, attrs, "behavior_peekHeight");
        peekHeight = a.getDimensionPixelSize(0, -1);
        a.recycle();
    }

    /** The behavior of a sheet laid out in a CoordinatorLayout with this behavior; any other view is refused. */
    public static BottomSheetBehavior from(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).behavior;
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior) behavior;
    }

    /** from(View). */
    public static BottomSheetBehavior v(View view) { return from(view); }

    @Override
    public void attach(View child) {
        viewRef = new WeakReference<>(child);
        child.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place(v));
        place(child);
    }

    /** setState. */
    public void B(int state) { setState(state); }

    public void setState(int state) {
        View view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            L = state;
            return;
        }
        if (state == L) return;
        C(STATE_SETTLING);
        settleTask.postSettle(state);
    }

    public int getState() { return L; }

    /** setStateInternal: records the state, moves the sheet and tells the callbacks. */
    public void C(int state) {
        if (L == state) return;
        L = state;
        View view = viewRef == null ? null : viewRef.get();
        if (view == null) return;
        place(view);
        for (Object callback : new ArrayList(callbacks)) ((BottomSheetCallback) callback).onStateChanged(view, state);
    }

    /** Puts the sheet's top where its state says, in its parent: expanded shows it whole at the bottom, collapsed shows the peek height, hidden shows none. */
    void place(View view) {
        if (!(view.getParent() instanceof View)) return;
        int parentHeight = ((View) view.getParent()).getHeight();
        int peek = peekHeight >= 0 ? peekHeight : (int) (64 * view.getResources().getDisplayMetrics().density);
        int expandedTop = Math.max(0, parentHeight - view.getHeight());
        int top;
        if (L == STATE_EXPANDED) top = expandedTop;
        else if (L == STATE_COLLAPSED) top = Math.max(expandedTop, parentHeight - peek);
        else if (L == STATE_HIDDEN) top = parentHeight;
        else return;
        view.setTranslationY(top - view.getTop());
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);
    }
}
