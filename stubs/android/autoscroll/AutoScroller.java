// Stand-in for androidx.core.widget.ListViewAutoScrollHelper under the name autoscroll.AutoScroller: the state its scroll step (TaskRunnable 14) reads.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public final ListView listView;
    public final View targetView;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating, needsReset, needsCancel;

    public AutoScroller(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    /** Whether the ramp points somewhere the list can still scroll. */
    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocity;
        return velocity != 0f && listView.canScrollList(velocity > 0 ? 1 : -1);
    }
}
