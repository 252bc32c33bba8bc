// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager's members under the shortened name t0.G_2 (u = getChildAt, o = width, z = paddingRight, C = paddingLeft).
package t0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 {
    public RecyclerView recyclerView;
    public int o;

    public View u(int index) { return recyclerView == null ? null : recyclerView.getChildAt(index); }

    public int z() { return recyclerView == null ? 0 : recyclerView.getPaddingRight(); }

    public int C() { return recyclerView == null ? 0 : recyclerView.getPaddingLeft(); }
}
