// Stand-in for androidx.appcompat.view.menu.MenuBuilder under the name app.menu.MenuContainer (menu.MenuModel under another name).
package app.menu;

public abstract class MenuContainer extends menu.MenuModel {
}
