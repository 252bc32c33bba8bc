// Stand-in for androidx.appcompat.view.menu.MenuBuilder under the shortened name j.k_2 (only passed around as the menu here).
package j;

public class k_2 {
}
