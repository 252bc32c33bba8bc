// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (not served here): slides its sheet in from the right edge (expanded) or out (hidden).
package com.google.android.material.sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class SideSheetBehavior extends CoordinatorLayout.Behavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The state. */
    public int h = STATE_HIDDEN;
    /** The sheet's width. */
    public int l;
    /** The parent's width. */
    public int m;
    /** The sheet. */
    public WeakReference<View> n;

    public SideSheetBehavior() {}

    public SideSheetBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void attach(View child) {
        n = new WeakReference<>(child);
        child.addOnLayoutChangeListener((v, left, top, right, bottom, ol, ot, or, ob) -> place(v));
        place(child);
    }

    /** setStateInternal. */
    public void r(int state) {
        h = state;
        View view = n == null ? null : n.get();
        if (view != null) place(view);
    }

    void place(View view) {
        l = view.getWidth();
        m = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : l;
        view.setTranslationX(h == STATE_EXPANDED ? 0 : l);
    }
}
