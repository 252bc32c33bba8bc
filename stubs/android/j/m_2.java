// Stand-in for androidx.appcompat.view.menu.MenuItemImpl under the shortened name j.m_2 (collapseActionView hides its expanded action view).
package j;

public class m_2 {
    /** The item's action view while it is expanded, else null. */
    public android.view.View expandedActionView;

    public boolean collapseActionView() {
        if (expandedActionView == null) return false;
        expandedActionView.setVisibility(android.view.View.GONE);
        expandedActionView = null;
        return true;
    }
}
