// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback under its shortened name t0.g0_2.
package t0;

import android.view.View;

public interface g0_2 {
    View i(int index);

    int j();

    int k();

    int m(View view);

    int o(View view);
}
