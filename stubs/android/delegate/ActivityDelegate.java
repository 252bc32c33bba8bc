// Stand-in for AppCompatDelegateImpl (appcompat, renamed here): its window and panels; closing a panel tells the window callback.
package delegate;

import android.view.Window;

import menu.MenuModel;

public class ActivityDelegate {
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;
    public PanelState[] panels;

    public void callPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        if (menu == null && panel != null) menu = panel.menu;
        Window.Callback callback = window == null ? null : window.getCallback();
        if (callback != null && !destroyed && menu != null) callback.onPanelClosed(featureId, menu);
    }

    public void closePanel(PanelState panel, boolean closeAll) {
        panel.open = false;
    }
}
