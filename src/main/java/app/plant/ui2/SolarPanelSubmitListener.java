/*
 * Validates the add-panel dialog and, when every check passes, turns its values into a
 * SolarPanelType, hands it to the activity and closes the dialog. Checks run in a fixed order; the
 * first failure shows a short toast and returns, leaving the dialog open with its input. The
 * fields are the views found in that dialog, passed in by SolarInfoClickListener.
 */
package app.plant.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.model.request.SolarPanelType;
import util.ViewHelper;

public final class SolarPanelSubmitListener implements View.OnClickListener {
    public final SolarInfoActivity activity;
    public final Spinner brandSpinner;
    public final EditText brandOtherInput;
    public final Spinner typeSpinner;
    public final EditText typeOtherInput;
    public final EditText panelCountInput;
    public final EditText capacityInput;
    public final EditText vocInput;
    public final EditText iscInput;
    public final Dialog dialog;

    public SolarPanelSubmitListener(final SolarInfoActivity activity,final Spinner brandSpinner, final EditText brandOtherInput,final Spinner typeSpinner, final EditText typeOtherInput, final EditText panelCountInput, final EditText capacityInput, final EditText vocInput, final EditText iscInput, final Dialog dialog) {
        this.activity = activity;
        this.brandSpinner = brandSpinner;
        this.brandOtherInput = brandOtherInput;
        this.typeSpinner = typeSpinner;
        this.typeOtherInput = typeOtherInput;
        this.panelCountInput = panelCountInput;
        this.capacityInput = capacityInput;
        this.vocInput = vocInput;
        this.iscInput = iscInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Both spinners must have a selected item; otherwise a message shows and the dialog stays open.
        final Object brandItem = this.brandSpinner.getSelectedItem();
        final Object typeItem = this.typeSpinner.getSelectedItem();
        if (brandItem == null || typeItem == null) {
            Toast.makeText(this.activity, "Select brand and type", Toast.LENGTH_SHORT).show();
            return;
        }
        final String brand = brandItem.toString();
        final String otherBrand = this.brandOtherInput.getText().toString();
        final String panelType = typeItem.toString();
        final String otherType = ViewHelper.textOf(this.typeOtherInput);
        final String solarPanel = ViewHelper.textOf(this.panelCountInput);
        final String capacity = ViewHelper.textOf(this.capacityInput);
        final String voc = ViewHelper.textOf(this.vocInput);
        final String isc = ViewHelper.textOf(this.iscInput);
        // A typed name is required only when its spinner reads "Others"; for any other selection
        // an empty other-name field passes.
        if (brand.equals("Others") && otherBrand.isEmpty()) {
            Toast.makeText(this.activity, "Enter other brand name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (panelType.equals("Others") && otherType.isEmpty()) {
            Toast.makeText(this.activity, "Enter other type name", Toast.LENGTH_SHORT).show();
            return;
        }
        // The four numeric fields are checked only for emptiness, in the order count, capacity,
        // VOC, ISC, so a dialog missing both capacity and ISC reports capacity first.
        if (solarPanel.isEmpty()) {
            Toast.makeText(this.activity, "Enter number of solar panel", Toast.LENGTH_SHORT).show();
            return;
        }
        if (capacity.isEmpty()) {
            Toast.makeText(this.activity, "Enter solar capacity panel", Toast.LENGTH_SHORT).show();
            return;
        }
        if (voc.isEmpty()) {
            Toast.makeText(this.activity, "Enter solar VOC", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isc.isEmpty()) {
            Toast.makeText(this.activity, "Enter solar ISC", Toast.LENGTH_SHORT).show();
            return;
        }
        final SolarPanelType solarPanelType = new SolarPanelType();
        solarPanelType.setBrand(brand);
        // The other-brand and other-type texts are stored whatever the spinner shows, so they may
        // hold text typed before the user switched away from "Others".
        solarPanelType.setOtherBrand(otherBrand);
        solarPanelType.setPanelType(panelType);
        solarPanelType.setOtherType(otherType);
        // The panel count is parsed with Integer.valueOf, which throws NumberFormatException for
        // text that is not a whole number within int range, such as "3.5" or "99999999999";
        // capacity, VOC and ISC stay strings.
        solarPanelType.setNoofPanel(Integer.valueOf(solarPanel));
        solarPanelType.setCapacity(capacity);
        solarPanelType.setOpenCircuitVoltage(voc);
        solarPanelType.setShortCircuitCurrent(isc);
        final String[] strings = SolarInfoActivity.storagePermissions;
        this.activity.addPanelTypeView(solarPanelType);
        // Dismissing also fires the dismiss listener set in SolarInfoClickListener, which removes
        // the spinner observer from the live data.
        this.dialog.dismiss();


    }
}
