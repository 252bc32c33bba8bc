// Stand-in for androidx.appcompat.widget.ActionMenuPresenter under the shortened name k.j_2 (j = is the overflow menu showing).
package k;

public class j_2 {
    public boolean overflowShowing;

    public boolean j() {
        return overflowShowing;
    }
}
