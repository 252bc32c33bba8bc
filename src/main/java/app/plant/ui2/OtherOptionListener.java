/*
 * Shows or hides a label and a free-text input next to a spinner, depending on whether the
 * spinner's selection is the entry "Others". SolarInfoClickListener attaches it to the brand
 * spinner with action 0 and to the type spinner with action 1 in the add-panel dialog. The two
 * branches differ only in what they recolor when hiding: action 0 resets the input's text color,
 * and any other action resets the label's.
 */
package app.plant.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;

public final class OtherOptionListener implements AdapterView.OnItemSelectedListener {
    public final int action;

    public final SolarInfoActivity activity;
    public final Spinner spinner;
    public final TextView label;
    public final EditText input;

    public OtherOptionListener(final SolarInfoActivity activity,final Spinner spinner, final TextView label, final EditText input, final int action) {
        this.action = action;
        this.activity = activity;
        this.spinner=spinner;
        this.label = label;
        this.input = input;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        switch (this.action) {
            default: {
                // The selection is read from the spinner field rather than from the position
                // argument, and the comparison is exact and case-sensitive.
                if (this.spinner.getSelectedItem().equals("Others")) {
                    this.label.setVisibility(View.VISIBLE);
                    this.input.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // Hiding uses GONE, so the hidden fields take no layout space.
                    this.label.setVisibility(View.GONE);
                    this.input.setVisibility(View.GONE);
                    this.label.setTextColor(this.activity.getColor(R.color.colorBlack));
                    return;
                }
            }
            case 0: {
                if (this.spinner.getSelectedItem().equals("Others")) {
                    this.label.setVisibility(View.VISIBLE);
                    this.input.setVisibility(View.VISIBLE);
                    return;
                }
                this.label.setVisibility(View.GONE);
                this.input.setVisibility(View.GONE);
                this.input.setTextColor(this.activity.getColor(R.color.colorBlack));
            }
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
