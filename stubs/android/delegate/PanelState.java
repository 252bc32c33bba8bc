// Stand-in for AppCompatDelegateImpl.PanelFeatureState (appcompat, renamed here): the panel's feature id, its menu and whether it is open.
package delegate;

import menu.MenuModel;

public class PanelState {
    public int featureId;
    public MenuModel menu;
    public boolean open;
}
