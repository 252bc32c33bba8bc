/*
 * Closes a given Dialog when a view is clicked. kind routes to one of thirty handlers; each except
 * kind 7 calls dismiss(), while kind 7 calls cancel(), which also runs the dialog's cancel
 * listener, if one is set, before closing it.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Handler selector; only 7 behaves differently, and 29 along with any value outside 0–28 goes
     * to the default branch.
     */
    public final int kind;
    /**
     * The dialog to close; it is fixed at construction, so each listener instance is bound to
     * exactly one dialog.
     */
    public final Dialog dialog;

    /**
     * In this document the appliance-delete dialog uses kinds 18 and 19 for its cancel and close
     * buttons, and the solar-panel delete dialog uses 29 for its cancel button.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // kind is only compared at click time, so an unknown value does not fail at construction;
        // it simply reaches the default dismiss handler.
        switch (kind) {
            case 0:
                DialogDismissListener0(v);
                break;
            case 1:
                DialogDismissListener1(v);
                break;
            case 2:
                DialogDismissListener2(v);
                break;
            case 3:
                DialogDismissListener3(v);
                break;
            case 4:
                DialogDismissListener4(v);
                break;
            case 5:
                DialogDismissListener5(v);
                break;
            case 6:
                DialogDismissListener6(v);
                break;
            case 7:
                DialogDismissListener7(v);
                break;
            case 8:
                DialogDismissListener8(v);
                break;
            case 9:
                DialogDismissListener9(v);
                break;
            case 10:
                DialogDismissListener10(v);
                break;
            case 11:
                DialogDismissListener11(v);
                break;
            case 12:
                DialogDismissListener12(v);
                break;
            case 13:
                DialogDismissListener13(v);
                break;
            case 14:
                DialogDismissListener14(v);
                break;
            case 15:
                DialogDismissListener15(v);
                break;
            case 16:
                DialogDismissListener16(v);
                break;
            case 17:
                DialogDismissListener17(v);
                break;
            case 18:
                DialogDismissListener18(v);
                break;
            case 19:
                DialogDismissListener19(v);
                break;
            case 20:
                DialogDismissListener20(v);
                break;
            case 21:
                DialogDismissListener21(v);
                break;
            case 22:
                DialogDismissListener22(v);
                break;
            case 23:
                DialogDismissListener23(v);
                break;
            case 24:
                DialogDismissListener24(v);
                break;
            case 25:
                DialogDismissListener25(v);
                break;
            case 26:
                DialogDismissListener26(v);
                break;
            case 27:
                DialogDismissListener27(v);
                break;
            case 28:
                DialogDismissListener28(v);
                break;
            // Reached for 29 and for any unlisted value, including negatives; it dismisses like
            // the others.
            default:
                DialogDismissListener29(v);
                break;
        }
    }

    private void DialogDismissListener0(View v) {
        // dismiss() closes the dialog without running its cancel listener.
        dialog.dismiss();
    }

    private void DialogDismissListener1(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener2(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener3(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener4(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener5(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener6(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener7(View v) {
        // cancel() rather than dismiss(): the dialog's OnCancelListener, if registered, runs,
        // followed by the usual dismiss handling, so kind 7 is the one to use when the owner must
        // tell a cancellation from a normal close.
        dialog.cancel();
    }

    private void DialogDismissListener8(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener9(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener10(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener11(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener12(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener13(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener14(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener15(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener16(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener17(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener18(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener19(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener20(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener21(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener22(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener23(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener24(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener25(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener26(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener27(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener28(View v) {
        dialog.dismiss();
    }

    private void DialogDismissListener29(View v) {
        // Same effect as kinds 0–6 and 8–28; only the kind that reaches it differs.
        dialog.dismiss();
    }
}
