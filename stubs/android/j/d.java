// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo under the shortened name j.d (b = its menu).
package j;

public class d {
    public final k_2 b;

    public d(k_2 b) {
        this.b = b;
    }
}
