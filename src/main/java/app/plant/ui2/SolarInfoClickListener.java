/*
 * Handles every tap on the solar info screen through one listener whose action code picks the
 * effect. Codes 0, 1, 12 and the default set a numeric choice on the activity, checking one of a
 * pair of radio buttons and unchecking the other. Codes 8 to 11 set the earthing or
 * lightning-arrester flag and pass it to the activity's option-state methods, and codes 3 to 7
 * show an info tooltip next to a detail label. Code 2 builds the add-panel dialog, wiring its
 * spinners, inputs and save button to the other listeners in this package.
 */
package app.plant.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.DialogDismissListener;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.model.DataHolderClass;
import tooltip.InfoDialogBuilder;
import util.ViewHelper;

public final class SolarInfoClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 12 each have a case; any other value falls to the default, which selects
     * installation place 2.
     */
    public final int action;

    public final SolarInfoActivity activity;

    public SolarInfoClickListener(final SolarInfoActivity solarInfoActivity, final int action) {
        this.action = action;
        this.activity = solarInfoActivity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // panelType and the two place radios change together: 1 checks the first radio and
                // 2 (case 1) checks the second, so exactly one is checked after either tap.
                this.activity.panelType = 1;
                this.activity.placeRadioFirst.setChecked(true);
                this.activity.placeRadioSecond.setChecked(false);
                break;
            }
            case 1: {
                this.activity.panelType = 2;
                this.activity.placeRadioSecond.setChecked(true);
                this.activity.placeRadioFirst.setChecked(false);
                break;
            }
            case 2: {
                final Dialog dialog = new Dialog(activity);
                ViewHelper.setUpDialog(0, dialog.getWindow(), dialog, false, false);
                // setContentAndFind sets the dialog's layout and returns the view found by the
                // close-button id; the remaining views are looked up on the dialog after that,
                // once the layout is in place.
                final ImageView imageView = (ImageView) ViewHelper.setContentAndFind(dialog, 1, R.layout.dialog_add_panel_type, R.id.macro_dialog_close_button);
                final AppCompatButton appCompatButton = (AppCompatButton) dialog.findViewById(R.id.saveButton);
                final TextView textView = (TextView) dialog.findViewById(R.id.panelBrandText);
                final Spinner spinner = (Spinner) dialog.findViewById(R.id.brandSpinner);
                final EditText editText = (EditText) dialog.findViewById(R.id.brandNameEditText);
                final TextView textView2 = (TextView) dialog.findViewById(R.id.brandNameText);
                final Spinner spinner2 = (Spinner) dialog.findViewById(R.id.panelType);
                final EditText editText2 = (EditText) dialog.findViewById(R.id.panelTypeEditText);
                final TextView textView3 = (TextView) dialog.findViewById(R.id.panelTypeText);
                final EditText editText3 = (EditText) dialog.findViewById(R.id.solarPanel);
                final EditText editText4 = (EditText) dialog.findViewById(R.id.capacity);
                final EditText editText5 = (EditText) dialog.findViewById(R.id.openCircuitVoltage);
                final EditText editText6 = (EditText) dialog.findViewById(R.id.shortCircuitCurrent);
                // The observer is tied to the activity's lifecycle. Both spinners are refilled
                // whenever the drop-down master data changes while this dialog is open.
                final SolarPanelSpinnerObserver spinnerObserver = new SolarPanelSpinnerObserver(this.activity, spinner, spinner2);
                DataHolderClass.getDropDownMasterListResponseData().observe(activity, spinnerObserver);
                // Removing the observer on dismiss stops a closed dialog's spinners from being
                // refilled; without it, each opening of the dialog would leave another observer on
                // the live data for the rest of the activity's lifecycle.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialogInterface) {
                        DataHolderClass.getDropDownMasterListResponseData().removeObserver(spinnerObserver);
                    }
                });
                editText3.addTextChangedListener(new InputLimitWatcher(2));
                editText4.addTextChangedListener(new InputLimitWatcher(3));
                editText5.addTextChangedListener(new InputLimitWatcher(4));
                editText6.addTextChangedListener(new InputLimitWatcher(5));
                // Each spinner gets its own label and input to reveal on "Others"; the action
                // values 0 and 1 choose which view is recolored when they are hidden.
                spinner.setOnItemSelectedListener(new OtherOptionListener(this.activity,spinner, textView2, editText, 0));
                spinner2.setOnItemSelectedListener(new OtherOptionListener(this.activity,spinner2, textView3, editText2, 1));
                // The save button receives every input and the dialog itself, so it can validate
                // the fields, add the panel to the activity and close the dialog, which in turn
                // removes the spinner observer.
                appCompatButton.setOnClickListener(new SolarPanelSubmitListener(this.activity,spinner, editText, spinner2, editText2, editText3, editText4, editText5, editText6, dialog));
                imageView.setOnClickListener(new DialogDismissListener(dialog, 26));
                dialog.show();
                dialog.getWindow().setLayout(-1, -2);
                break;
            }
            case 3: {
                // Cases 3 to 7 build the same white, dismissible, animated tooltip and differ only
                // in the anchor label and the text.
                final InfoDialogBuilder builder = new InfoDialogBuilder(activity);
                builder.anchorView = activity.firstDetailLabel;
                builder.text = "Tilt Angle is degrees at which the solar panel has been installed.";
                builder.gravity = 48;
                builder.animated = true;
                builder.arrowColor = activity.getResources().getColor(R.color.white);
                builder.backgroundColor = activity.getResources().getColor(R.color.white);
                builder.dismissible = true;
                builder.build().show();
                break;
            }
            case 4: {
                final InfoDialogBuilder builder = new InfoDialogBuilder(activity);
                builder.anchorView = activity.secondDetailLabel;
                builder.text = "Indicate the direction in which the solar panel has been installed for optimal performance.";
                builder.gravity = 48;
                builder.animated = true;
                builder.arrowColor = activity.getResources().getColor(R.color.white);
                builder.backgroundColor = activity.getResources().getColor(R.color.white);
                builder.dismissible = true;
                builder.build().show();
                break;
            }
            case 5: {
                final InfoDialogBuilder builder = new InfoDialogBuilder(activity);
                builder.anchorView = activity.thirdDetailLabel;
                builder.text = "Indicate if earthing is done.";
                builder.gravity = 48;
                builder.animated = true;
                builder.arrowColor = activity.getResources().getColor(R.color.white);
                builder.backgroundColor = activity.getResources().getColor(R.color.white);
                builder.dismissible = true;
                builder.build().show();
                break;
            }
            case 6: {
                final InfoDialogBuilder builder = new InfoDialogBuilder(activity);
                builder.anchorView = activity.fourthDetailLabel;
                builder.text = "This is a device installed to protect your system from lightning strikes. Indicate if a lightning arrester is in place.";
                builder.gravity = 48;
                builder.animated = true;
                builder.arrowColor = activity.getResources().getColor(R.color.white);
                builder.backgroundColor = activity.getResources().getColor(R.color.white);
                builder.dismissible = true;
                builder.build().show();
                break;
            }
            case 7: {
                final InfoDialogBuilder builder = new InfoDialogBuilder(activity);
                builder.anchorView = activity.fifthDetailLabel;
                builder.text = "Single Axis:- Single axis tracker, the rotating axis is normally the vertical axis which moves the collector east to west during the day.\n\n Dual Axis:- Dual axis tracker rotates east to west and North to south for better sun tracking and generates more power.";
                builder.gravity = 48;
                builder.animated = true;
                builder.arrowColor = activity.getResources().getColor(R.color.white);
                builder.backgroundColor = activity.getResources().getColor(R.color.white);
                builder.dismissible = true;
                builder.build().show();
                break;
            }
            case 8: {
                // The earthing field and the first option's displayed state are set together, true
                // for case 8 and false for case 9; cases 10 and 11 do the same for the lightning
                // arrester and the second option.
                this.activity.earthing = true;
                this.activity.setFirstOptionState(true);
                break;
            }
            case 9: {
                this.activity.earthing = false;
                this.activity.setFirstOptionState(false);
                break;
            }
            case 10: {
                this.activity.lighteningArrester = true;
                this.activity.setSecondOptionState(true);
                break;
            }
            case 11: {
                this.activity.lighteningArrester = false;
                this.activity.setSecondOptionState(false);
                break;
            }
            case 12: {
                // Case 12 and the default mirror cases 0 and 1, this time for installationPlace
                // and the option radios.
                this.activity.installationPlace = 1;
                this.activity.optionRadioFirst.setChecked(true);
                this.activity.optionRadioSecond.setChecked(false);
                break;
            }
            default: {
                this.activity.installationPlace = 2;
                this.activity.optionRadioFirst.setChecked(false);
                this.activity.optionRadioSecond.setChecked(true);
                break;
            }
        }
    }
}
