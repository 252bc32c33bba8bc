// Stand-in for com.google.android.material.snackbar.Snackbar under the name app.ui.ClickHandler (create = make, setListener = setAction); see alerts.ClickHandler.
package app.ui;

import android.view.View;

public class ClickHandler extends alerts.ClickHandler {
    protected ClickHandler(View anchor) { super(anchor); }

    public static ClickHandler create(View view) { return new ClickHandler(view); }

    public ClickHandler setListener(View.OnClickListener listener) {
        setAction(listener);
        return this;
    }
}
