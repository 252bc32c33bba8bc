// Stand-in for BottomNavigationView.OnNavigationItemSelectedListener under the name callers implement; the same listener as app.navbar.NavItemCallback.
package app.navigation;

import android.view.MenuItem;

import app.navbar.NavItemCallback;

public interface ItemSelectedListener extends NavItemCallback {
    boolean onOptionsItemSelected(MenuItem item);

    @Override
    default boolean onItemSelected(MenuItem item) { return onOptionsItemSelected(item); }
}
