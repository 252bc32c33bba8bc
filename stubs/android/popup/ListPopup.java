// Stand-in for androidx.appcompat.widget.ListPopupWindow under the name popup.ListPopup (dropDownList = its list while shown).
package popup;

public class ListPopup {
    public PopupListView dropDownList;
}
