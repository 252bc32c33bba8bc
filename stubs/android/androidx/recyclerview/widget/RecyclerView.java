// Stand-in for androidx.recyclerview.widget.RecyclerView (not served here): a LinearLayout that creates and binds one child per adapter item, in rows of the grid span.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import t0.G_2;
import t0.H_2;
import t0.J;
import t0.X;

public class RecyclerView extends LinearLayout {
    static final WeakHashMap<View, X> HOLDERS = new WeakHashMap<>();
    Adapter adapter;
    LayoutManager layout;
    final ArrayList<J> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.owners.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.owners.add(this);
        populate();
    }

    public Adapter getAdapter() { return adapter; }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layout = layoutManager;
        layoutManager.recyclerView = this;
        populate();
    }

    /** addOnScrollListener. */
    public void j(J listener) { scrollListeners.add(listener); }

    /** The adapter position of a holder shown here, or -1. */
    public int I(X holder) { return holder.r == this ? holder.position : -1; }

    /** The holder of an item view, or null. */
    public static X L(View child) { return child == null ? null : HOLDERS.get(child); }

    /** Drops the item views and creates and binds one per adapter item, like a fresh layout pass. */
    void populate() {
        removeAllViews();
        if (adapter == null || layout == null) return;
        setOrientation(layout.orientation == 0 ? HORIZONTAL : VERTICAL);
        int span = layout.spanCount();
        LinearLayout row = null;
        for (int i = 0; i < adapter.a(); i++) {
            X holder = adapter.f(this);
            holder.r = this;
            holder.position = i;
            HOLDERS.put(holder.a, holder);
            adapter.e(holder, i);
            if (span <= 1) {
                addView(holder.a);
                continue;
            }
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(holder.a, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        for (J listener : new ArrayList<>(scrollListeners)) listener.b(this, 0, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layout != null) layout.o = w;
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) { return new H_2(getContext(), attrs); }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new H_2(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new H_2(p); }

    /** The list's data source: a() item count, b() item id, c() view type, d() data changed, e() bind, f() create. */
    public abstract static class Adapter {
        final ArrayList<RecyclerView> owners = new ArrayList<>();

        public abstract int a();

        public long b(int position) { return -1; }

        public int c(int position) { return 0; }

        /** notifyDataSetChanged: every list showing this adapter rebuilds its items. */
        public final void d() {
            for (RecyclerView owner : new ArrayList<>(owners)) owner.populate();
        }

        public final void notifyDataSetChanged() { d(); }

        public abstract void e(X holder, int position);

        public abstract X f(ViewGroup parent);
    }

    /** Places the items: orientation 1 is vertical, 0 horizontal. */
    public abstract static class LayoutManager extends G_2 {
        int orientation = 1;

        int spanCount() { return 1; }
    }
}
