// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback under the shortened name j.i_2 (g = item selected, f = mode change).
package j;

import android.view.MenuItem;

public interface i_2 {
    boolean g(k_2 menu, MenuItem item);

    void f(k_2 menu);
}
