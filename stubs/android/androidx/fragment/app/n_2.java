// Stand-in for androidx.fragment.app.DialogFragment under its shortened name n_2: the fields its callers read.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class n_2 extends Fragment {
    public boolean p0 = true; // shows as a dialog
    public Dialog t0;
    public DialogInterface.OnDismissListener l0;
}
