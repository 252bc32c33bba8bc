// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup under the shortened name j.e_2 (r = its handler, t = the open menus, outermost first).
package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class e_2 {
    public final Handler r = new Handler(Looper.getMainLooper());
    public final ArrayList t = new ArrayList();
}
