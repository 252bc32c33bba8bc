// Stand-in for androidx.customview.widget.ViewDragHelper under the name dragging.DragHelper: the drag state the bottom sheet's settle step polls (state 2 = settling).
package dragging;

public class DragHelper {
    public int dragState;

    /** True while a settle is still running. */
    public boolean continueSettling() { return dragState == 2; }

    public void setDragState(int state) { dragState = state; }
}
