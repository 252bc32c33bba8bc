// Stand-in for androidx.appcompat.view.menu.MenuBuilder under the name menu.MenuModel (app.menu.MenuContainer under another name): a menu that knows its root menu.
package menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    public MenuModel getRootMenu() {
        return this;
    }
}
