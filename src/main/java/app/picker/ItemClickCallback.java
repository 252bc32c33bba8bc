package app.picker;

import com.mitalio.connect.model.response.DataObject;

// Row callback of the connected-users list (MultiTypeAdapter mode 5).
public interface ItemClickCallback {
    void onUserSelected(DataObject item);
}
