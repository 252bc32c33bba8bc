/*
 * Applies a requested state to a SideSheetBehavior as a view command and rejects states 1 and 2
 * with an IllegalArgumentException. When the behavior's weak reference n still holds a view, the
 * change runs through a SheetRunnable. That runnable is posted if the parent has a layout pending
 * and the view is attached, and runs at once otherwise. Without a view, r(state) is called
 * directly.
 */
package sidesheet;

import accessibility.ViewCommand;

import android.view.View;
import android.view.ViewParent;

import behavior.SheetRunnable;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import text.StringHelper;

import viewutil.ViewHelper;

public final class SideSheetStateSetter implements ViewCommand {

    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public boolean performSettle(View child) {
        // States 1 and 2 (dragging, settling) may not be set from outside.
        if (this.state != 1 && this.state != 2) {
            // n is a Reference whose view may already have been collected, so both the null
            // reference and a null get() must be checked before casting.
            Reference viewRef = this.sheet.n;
            if (viewRef != null && viewRef.get() != null) {
                View view = (View) this.sheet.n.get();
                Runnable settleRunnable = new SheetRunnable(this.sheet, this.state, 1);
                ViewParent parent = view.getParent();
                // Posting defers the change until after the pending layout request. A detached
                // view skips the post and runs the change immediately.
                if (parent != null && parent.isLayoutRequested()) {
                    WeakHashMap windowMap = ViewHelper.viewMap;
                    if (view.isAttachedToWindow()) {
                        view.post(settleRunnable);
                    } else {
                        settleRunnable.run();
                    }
                } else {
                    settleRunnable.run();
                }
            } else {
                this.sheet.r(this.state);
            }

            // Returns true for every accepted state, whether the change was run at once, posted or
            // handed to r.
            return true;
        } else {
            throw new IllegalArgumentException(StringHelper.concat(this.state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally.", new StringBuilder("STATE_")));
        }
    }
}
