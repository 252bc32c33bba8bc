// Stand-in for androidx.appcompat.app.AlertDialog.Builder under the name app.base.MultiTypeHolder. Its callers name the params field
// value, alert, alertParams and alertBuilder; all four hold the one params object.
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import alert.AddLoadDialog;

public class MultiTypeHolder {
    public final Object value, alert, alertParams, alertBuilder;
    private final int themeResId;

    public MultiTypeHolder(Context context, int themeResId) {
        value = alert = alertParams = alertBuilder = new base.AlertBuilder(context);
        this.themeResId = themeResId;
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        ((alert.AlertBuilder) value).positiveButtonText = ((alert.AlertBuilder) value).context.getString(android.R.string.ok);
        ((alert.AlertBuilder) value).positiveButtonListener = listener;
    }

    public AddLoadDialog buildDialog() {
        alert.AlertBuilder params = (alert.AlertBuilder) value;
        AddLoadDialog dialog = new AddLoadDialog(params.context, themeResId, params);
        dialog.setCanceledOnTouchOutside(params.cancelable);
        return dialog;
    }

    public AddLoadDialog create() { return buildDialog(); }
}
