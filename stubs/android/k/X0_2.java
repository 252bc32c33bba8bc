// Stand-in for androidx.appcompat.widget.Toolbar.ExpandedActionViewMenuPresenter under the shortened name k.X0_2 (n = the item whose action view is expanded).
package k;

public class X0_2 {
    public j.m_2 n;
}
