/*
 * Recolors the text of the adapter view's first child to a fixed color whenever an item is
 * selected, the same way for every kind.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class TextColorSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;

    public TextColorSelectionListener(int kind) {
        this.kind = kind;
    }

    private void clearPrimary(AdapterView<?> adapterView) {
    }

    private void clearSecondary(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Keep the shown selection black
        switch (kind) {
            case 0:
                ((TextView) adapterView.getChildAt(0)).setTextColor(-16777216);
                return;
            default:
                ((TextView) adapterView.getChildAt(0)).setTextColor(-16777216);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
