// Stand-in for androidx.appcompat.app.AlertDialog under the name alert.AddLoadDialog: a framework AlertDialog made from the builder's params.
package alert;

import android.content.DialogInterface;

public class AddLoadDialog extends f.e_2 {
    public AddLoadDialog(android.content.Context context, int themeResId, AlertBuilder params) {
        super(context, themeResId);
        if (params.message != null) setMessage(params.message);
        if (params.customView != null) setView(params.customView);
        if (params.positiveButtonText != null) setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        setCancelable(params.cancelable);
    }
}
