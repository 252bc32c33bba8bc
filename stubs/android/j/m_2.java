// Stand-in for androidx.appcompat.view.menu.MenuItemImpl under the shortened name j.m_2 (only passed around as the item here).
package j;

public class m_2 {
}
