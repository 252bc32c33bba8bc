/*
 * Closes the rating dialog for any kind. Only kind 1 then opens the app's store listing, using the
 * package name as the listing id.
 */
package app.slider;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Buttons of the rate-the-app dialog shown after a good rating: 0 cancel closes it, 1 OK also
 * opens the app's store page.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;
    public final int kind;

    public DialogButtonListener(Dialog dialog, Context context, int kind) {
        this.dialog = dialog;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it is closed even if opening the store fails.
        dialog.dismiss();
        if (kind == 1) {
            String id = context.getPackageName();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
        }
    }
}
