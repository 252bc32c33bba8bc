// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Play services base, not served here): error resolution dialogs.
package B2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

public class e_2 {
    /** getErrorResolutionIntent: the store page of Play services for a resolvable code, else null. */
    public Intent a(int code, Activity activity, String tag) {
        if (code != 1 && code != 2 && code != 3) return null;
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
    }

    /** showErrorDialogFragment: an alert with the error text whose button opens the resolution. */
    public boolean g(Activity activity, D2.i_2 fragment, int code, D2.q_2 cancelListener) {
        Intent resolution = a(code, activity, "d");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(G2.q_2.c(activity, code))
                .setPositiveButton(android.R.string.ok, (d, w) -> { if (resolution != null) fragment.startActivityForResult(resolution, 2); })
                .create();
        e(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    /** showDialog: shows the dialog with the cancel listener. */
    public static void e(Activity activity, Dialog dialog, String tag, D2.q_2 cancelListener) {
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }
}
