// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (not served here): the dismiss settings and listener that its accessibility dismiss command reads.
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior extends CoordinatorLayout.Behavior {
    /** The dismiss listener. */
    public r5.c_2 b;
    /** The swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int e = 2;

    /** canSwipeDismissView. */
    public boolean r(View view) { return true; }
}
