package tooltip;

import android.content.Context;

// The explanation bubble builder under the name this package's callers import.
public class InfoDialogBuilder extends app.tooltip.InfoDialogBuilder {
    public InfoDialogBuilder(Context context) {
        super(context);
    }
}
