// Stand-in for androidx.appcompat.app.AlertController.AlertParams under the name alert.AlertBuilder: what an AlertDialog builder collects.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertBuilder {
    public final Context context;
    public CharSequence message, positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public View customView;
    public boolean cancelable = true;

    public AlertBuilder(Context context) { this.context = context; }
}
