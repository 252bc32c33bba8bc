// Stand-in for BottomSheetBehavior's settle tracker (material, not served here): posts the settle step, TaskRunnable case 1, on the sheet.
package app.base;

import android.view.View;

import app.dispatch.TaskRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AnimationTask {
    /** The BottomSheetBehavior being settled. */
    public final Object target;
    public boolean scheduled;
    public int targetState;

    public AnimationTask(BottomSheetBehavior behavior) { this.target = behavior; }

    public void postSettle(int state) {
        targetState = state;
        BottomSheetBehavior behavior = (BottomSheetBehavior) target;
        View view = behavior.viewRef == null ? null : behavior.viewRef.get();
        if (view == null || scheduled) return;
        scheduled = true;
        view.post(new TaskRunnable(1, this));
    }
}
