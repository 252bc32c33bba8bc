/*
 * Handles a click on a list item, using the mode fixed at construction to decide how to cast the
 * untyped target and payload. Mode 0 takes a replacement reason from a String array and updates
 * the ReplaceDataLogger screen. Every other mode forwards the clicked position to the target's n
 * listener, then may call dismiss on the payload's b.
 */
package app.plant.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.mitalio.connect.activity.Plant.ReplaceDataLogger;

import f.a_2;
import f.d;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ListItemClickListener(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                int requestCode = ReplaceDataLogger.DEFAULT_VALUE;
                ReplaceDataLogger replaceDataLogger = (ReplaceDataLogger) target;
                // getClass() throws NullPointerException if target is null, before the array is
                // read.
                replaceDataLogger.getClass();
                // position indexes the payload array directly, so the array must be in the same
                // order as the adapter's items. A position past its end throws
                // ArrayIndexOutOfBoundsException.
                String reason = ((String[]) payload)[position];
                // "Other" shows the free-text layout and leaves reasonMessage unchanged. Any other
                // reason is stored and the layout is hidden.
                // Submit is enabled in both cases.
                if (reason.equals("Other")) {
                    replaceDataLogger.mReasonMsgEdit.setVisibility(View.VISIBLE);
                    replaceDataLogger.mSubmitButton.setEnabled(true);
                    return;
                }
                replaceDataLogger.reasonMsg = reason;
                replaceDataLogger.mReasonMsgEdit.setVisibility(View.GONE);
                replaceDataLogger.mSubmitButton.setEnabled(true);
                System.out.println("reasonMsg----" + replaceDataLogger.reasonMsg);
                return;
            default:
                a_2 params = (a_2) target;
                params.n.onClick(((d) payload).b, position);
                // b is dismissed only when p is false. A true p leaves it open after the forwarded
                // click.
                if (!params.p) {
                    ((d) payload).b.dismiss();
                    return;
                }
                return;
        }
    }
}
