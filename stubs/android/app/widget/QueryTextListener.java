// Stand-in for androidx.appcompat.widget.SearchView.OnQueryTextListener under the name app.widget.QueryTextListener, whose two callbacks its implementer names onFaqSelected (text changed) and onTipSelected (submitted).
package app.widget;

public interface QueryTextListener extends search.QueryTextListener {
    void onFaqSelected(String query);

    void onTipSelected(String query);

    default void onQueryTextChange(String query) { onFaqSelected(query); }

    default void onQueryTextSubmit(String query) { onTipSelected(query); }
}
