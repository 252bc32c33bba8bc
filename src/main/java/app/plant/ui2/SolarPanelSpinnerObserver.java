/*
 * Refills the brand and type spinners of the add-panel dialog from the drop-down master data each
 * time the observed live data changes. SolarInfoClickListener registers it while the dialog is
 * open and removes it on dismiss. Each list is handled on its own: a non-empty brand list replaces
 * the brand adapter even when the type list is missing, and the reverse.
 */
package app.plant.ui2;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.model.response.DropDownMasterListData;

import java.util.ArrayList;

public final class SolarPanelSpinnerObserver implements Observer {
    public final SolarInfoActivity activity;
    public final Spinner brandSpinner;
    public final Spinner typeSpinner;

    public SolarPanelSpinnerObserver(final SolarInfoActivity activity, final Spinner brandSpinner, final Spinner typeSpinner) {
        this.activity = activity;
        this.brandSpinner = brandSpinner;
        this.typeSpinner = typeSpinner;
    }

    @Override
    public void onChanged(final Object o) {
        final DropDownMasterListData dropDownMasterListData = (DropDownMasterListData) o;
        // Null data, or a null or empty list, leaves the matching spinner with its current adapter
        // and selection.
        if (dropDownMasterListData != null) {
            if (dropDownMasterListData.getSolarPanelBrand() != null && !dropDownMasterListData.getSolarPanelBrand().isEmpty()) {
                final ArrayList<String> solarPanelBrand = (ArrayList<String>) dropDownMasterListData.getSolarPanelBrand();
                // The list is copied into an array because the adapter is built from one; a list
                // of 5 brands gives a 5-entry spinner in the same order.
                final String[] array = solarPanelBrand.<String>toArray(new String[solarPanelBrand.size()]);
                final ArrayAdapter adapter = new ArrayAdapter<String>(this.activity, 17367049, array);
                this.brandSpinner.setAdapter(adapter);
                this.brandSpinner.setSelection(adapter.getPosition(""));
            }
            if (dropDownMasterListData.getSolarPanelType() != null && !dropDownMasterListData.getSolarPanelType().isEmpty()) {
                final ArrayList<String> solarPanelType = (ArrayList<String>) dropDownMasterListData.getSolarPanelType();
                final String[] array2 = solarPanelType.<String>toArray(new String[solarPanelType.size()]);
                final ArrayAdapter adapter2 = new ArrayAdapter<String>(this.activity, 17367049, array2);
                this.typeSpinner.setAdapter(adapter2);
                this.typeSpinner.setSelection(adapter2.getPosition(""));
            }
        }
    }
}
