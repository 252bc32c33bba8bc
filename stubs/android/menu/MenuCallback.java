// Stand-in for androidx.appcompat MenuPresenter.Callback under the name menu.MenuCallback: a submenu opens, a menu closes.
package menu;

public interface MenuCallback {
    boolean onOpenSubMenu(MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean closeAll);
}
