package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import t0.J;

/**
 * A scroll listener (t0.J) whose b, onScrolled, is overridden with an empty body, so adding it to a
 * list does nothing, whatever kind is given.
 */
public final class EmptyScrollListener extends J {
    public final int kind;

    public EmptyScrollListener(int kind) {
        this.kind = kind;
    }

    /**
     * The empty body replaces whatever J.b would do for this subclass.
     */
    @Override // t0.J
    public void b(RecyclerView recyclerView, int i, int i2) {
    }
}
