// Stand-in for a showcase-view layout listener (showcase library, renamed here): after each layout it re-reads the target's place.
package showcase;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ShowcaseView view;

    public LayoutListener(int kind, ShowcaseView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (view.target != null) view.setTarget(view.target);
    }
}
