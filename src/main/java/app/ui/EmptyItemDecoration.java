package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import t0.J;

/**
 * b is overridden with an empty body, so calling it on this decoration does nothing, whatever kind
 * is given.
 */
public final class EmptyItemDecoration extends J {
    public final int kind;

    public EmptyItemDecoration(int kind) {
        this.kind = kind;
    }

    private void stepC(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepD(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepE(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepF(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepG(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepH(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepI(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepJ(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepK(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepL(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepM(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepN(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepO(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepP(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepQ(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepR(RecyclerView recyclerView, int i, int i2) {
    }

    private void stepS(RecyclerView recyclerView, int i, int i2) {
    }

    /**
     * The empty body replaces whatever J.b would do for this subclass.
     */
    @Override // t0.J
    public void b(RecyclerView recyclerView, int i, int i2) {
    }
}
