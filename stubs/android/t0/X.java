// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shortened name t0.X (a = itemView, b() = position, r = owner list).
package t0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class X {
    public final View a;
    public RecyclerView r;
    public int position = -1;
    public boolean recyclable = true;

    public X(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        this.a = itemView;
    }

    public final int b() { return r == null ? -1 : position; }

    /** setIsRecyclable. */
    public final void p(boolean recyclable) { this.recyclable = recyclable; }
}
