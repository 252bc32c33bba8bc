// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its shortened name t0.z_2.
package t0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class z_2 extends RecyclerView.Adapter {
}
