// Stand-in for androidx.appcompat.widget.DropDownListView under the name popup.PopupListView: a popup's list whose selection highlight can be hidden.
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

public class PopupListView extends ListView {
    private boolean listSelectionHidden;
    private Drawable shownSelector;

    public PopupListView(Context context) {
        super(context);
    }

    /** A hidden selection draws a transparent selector; showing it again restores the previous one. */
    public void setListSelectionHidden(boolean hidden) {
        if (hidden == listSelectionHidden) return;
        listSelectionHidden = hidden;
        if (hidden) {
            shownSelector = getSelector();
            setSelector(new ColorDrawable(0));
        } else if (shownSelector != null) {
            setSelector(shownSelector);
        }
    }
}
