// Stand-in for androidx.recyclerview.widget.GridLayoutManager (not served here): items in rows of spanCount equal columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() { return spanCount; }
}
