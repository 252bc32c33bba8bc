// Stand-in for androidx.appcompat MenuBuilder.Callback under the name app.menu.MenuCallback: an item is chosen, the menu mode changes.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuContainer menu, MenuItem item);

    void onMenuModeChange(MenuContainer menu);
}
