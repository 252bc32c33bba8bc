// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (not served here): items in one column (orientation 1) or one row (0).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) { this.orientation = orientation; }
}
