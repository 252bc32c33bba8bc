// Stand-in for androidx.appcompat.widget.MenuItemHoverListener under the shortened name k.v0_2 (b = hover enter, l = hover exit).
package k;

import j.k_2;
import j.m_2;

public interface v0_2 {
    void b(k_2 menu, m_2 item);

    void l(k_2 menu, m_2 item);
}
