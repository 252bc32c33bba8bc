// Stand-in for androidx.fragment.app.DialogFragment under its shortened name n_2: a fragment whose view is shown in its own dialog (e0 = show, Z = dismiss).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class n_2 extends Fragment {
    public boolean p0 = true; // shows as a dialog
    public Dialog t0;
    public DialogInterface.OnDismissListener l0;

    /** Adds this fragment to the manager under tag and shows its view in a new dialog. */
    public void e0(FragmentManager manager, String tag) {
        manager.add(this, 0, tag);
        t0 = new Dialog(requireActivity());
        View view = D(LayoutInflater.from(t0.getContext()), null, null);
        mView = U = view;
        if (view != null) {
            P(view);
            t0.setContentView(view);
        }
        // Dismissing the dialog removes the fragment.
        l0 = dialog -> {
            if (isAdded()) getParentFragmentManager().remove(this);
        };
        t0.setOnDismissListener(l0);
        t0.show();
    }

    public void Z() {
        if (t0 != null) t0.dismiss();
    }
}
