// Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener under its shortened name t0.J (b = onScrolled).
package t0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class J {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
