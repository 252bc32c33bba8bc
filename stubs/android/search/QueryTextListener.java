// Stand-in for androidx.appcompat.widget.SearchView.OnQueryTextListener under the name search.QueryTextListener (h = onQueryTextChange).
package search;

public interface QueryTextListener {
    void onQueryTextChange(String query);

    void onQueryTextSubmit(String query);

    default void h(String query) { onQueryTextChange(query); }
}
