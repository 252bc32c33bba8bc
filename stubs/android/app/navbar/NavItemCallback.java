// Stand-in for com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener under the name callers use (true selects the item).
package app.navbar;

import android.view.MenuItem;

public interface NavItemCallback {
    boolean onItemSelected(MenuItem item);
}
