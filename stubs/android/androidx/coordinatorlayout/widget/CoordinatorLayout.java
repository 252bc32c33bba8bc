// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (not served here): a FrameLayout that creates each child's layout_behavior and attaches it to the child.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import res.Styleables;

/**
 * Behaviors here get only attach, and no layout, touch, nested-scroll or dependency callbacks,
 * unlike AndroidX, which routes those through each child's Behavior.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) { super(context); }

    public CoordinatorLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof LayoutParams && ((LayoutParams) params).behavior != null) {
            ((LayoutParams) params).behavior.attach(child);
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;

        public LayoutParams(int width, int height) { super(width, height); }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = Styleables.obtain(context, attrs, "layout_behavior");
            String name = a.getString(0);
            a.recycle();
            if (name == null || name.isEmpty()) return;
            // A bare name with no dot is loaded as given here, while AndroidX prefixes it with
            // CoordinatorLayout's own package.
            if (name.startsWith(".")) name = context.getPackageName() + name;
            try {
                behavior = (Behavior) Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
            }
        }
    }

    /** Drives one child of the layout. */
    public abstract static class Behavior {
        public Behavior() {}

        public Behavior(Context context, AttributeSet attrs) {}

        /** The child this behavior drives has been added to its parent. */
        public void attach(View child) {}
    }
}
