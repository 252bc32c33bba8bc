/*
 * Fills the installation spinner of a SolarInfoActivity from the orientation list in the drop-down
 * master data whenever that data changes. It copies the list into an array for an adapter and
 * preselects the orientation passed in at construction. Later user selections go to a
 * SpinnerSelectionListener with action 0, which reads this observer's activity field to store the
 * chosen orientation.
 */
package app.plant.ui2;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.model.response.DropDownMasterListData;

import java.util.ArrayList;

public final class OrientationObserver implements Observer {
    public final SolarInfoActivity activity;
    public final String selectedOrientation;

    public OrientationObserver(final SolarInfoActivity activity, final String selectedOrientation) {
        this.activity = activity;
        this.selectedOrientation = selectedOrientation;
    }

    @Override
    public void onChanged(final Object o) {

        final DropDownMasterListData dropDownMasterListData  = (DropDownMasterListData) o;
        // Null data, or a null or empty orientation list, leaves the spinner untouched, keeping
        // whatever adapter it already had.
        if (dropDownMasterListData != null && dropDownMasterListData.getOrientation() != null && !dropDownMasterListData.getOrientation().isEmpty()) {
            final ArrayList<String> orientation = (ArrayList<String>) dropDownMasterListData.getOrientation();
            final String[] array = orientation.<String>toArray(new String[orientation.size()]);
            final ArrayAdapter adapter = new ArrayAdapter<String>(this.activity, 17367049, array);
            this.activity.installationSpinner.setAdapter(adapter);
            this.activity.installationSpinner.setAdapter(adapter);
            // getPosition returns the index of the matching entry: with the list ["A", "B"] and
            // selectedOrientation "B", the spinner is set to index 1.
            final int spinnerPosition = adapter.getPosition(this.selectedOrientation);
            this.activity.installationSpinner.setSelection(spinnerPosition);
            this.activity.installationSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
        }
    }
}
