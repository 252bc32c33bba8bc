/*
 * Serves two unrelated click roles chosen by mode, so the five view slots are typed loosely and
 * cast differently in each mode. Modes 0 to 4 make five AppCompatRadioButtons act as one exclusive
 * group: the clicked mode's button is checked, the other four are cleared, and a period label is
 * written to PlantDetails.selectedReportPeriod. Any other mode treats the slots as the add-load
 * dialog's name and power inputs, quantity text, priority Spinner and the Dialog itself, and
 * appends a new Loads entry to the activity's list. A listener built with views that don't fit its
 * mode throws ClassCastException on click.
 */
package app.plant.ui2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.slider.SliderViewHelper;

import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.activity.Plant.PlantDetails;
import com.mitalio.connect.model.request.Loads;

import f.h_2;

public final class PeriodRadioClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to PlantDetails in modes 0 to 4 and to Device_Plant_Info in every other mode.
     */
    public final h_2 activity;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    /**
     * Typed as KeyEvent.Callback, which both View and Dialog implement. This lets the same slot
     * carry the fifth radio button or the add-load Dialog.
     */
    public final KeyEvent.Callback fifthTarget;
    /**
     * Typed as a plain View so it can hold either the fourth radio button or the priority Spinner.
     */
    public final View fourthView;

    public PeriodRadioClickListener(h_2 activity, TextView firstView, TextView secondView, TextView thirdView, View fourthView, KeyEvent.Callback fifthTarget, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthTarget = fifthTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView first = this.firstView;
        TextView second = this.secondView;
        TextView third = this.thirdView;
        View fourth = this.fourthView;
        KeyEvent.Callback fifth = this.fifthTarget;
        switch (this.mode) {
            // Each of modes 0 to 4 checks button number mode+1 and clears the other four. After
            // any click, exactly one of the five is checked.
            case 0: {
                AppCompatRadioButton firstButton = (AppCompatRadioButton) first;
                firstButton.setChecked(true);
                AppCompatRadioButton secondButton = (AppCompatRadioButton) second;
                secondButton.setChecked(false);
                AppCompatRadioButton thirdButton = (AppCompatRadioButton) third;
                thirdButton.setChecked(false);
                AppCompatRadioButton fourthButton = (AppCompatRadioButton) fourth;
                fourthButton.setChecked(false);
                AppCompatRadioButton fifthButton = (AppCompatRadioButton) fifth;
                fifthButton.setChecked(false);
                ((PlantDetails) this.activity).selectedReportPeriod = "Week";
                return;
            }
            case 1: {
                AppCompatRadioButton firstButton = (AppCompatRadioButton) first;
                firstButton.setChecked(false);
                AppCompatRadioButton secondButton = (AppCompatRadioButton) second;
                secondButton.setChecked(true);
                AppCompatRadioButton thirdButton = (AppCompatRadioButton) third;
                thirdButton.setChecked(false);
                AppCompatRadioButton fourthButton = (AppCompatRadioButton) fourth;
                fourthButton.setChecked(false);
                AppCompatRadioButton fifthButton = (AppCompatRadioButton) fifth;
                fifthButton.setChecked(false);
                ((PlantDetails) this.activity).selectedReportPeriod = "Month";
                return;
            }
            case 2: {
                AppCompatRadioButton firstButton = (AppCompatRadioButton) first;
                firstButton.setChecked(false);
                AppCompatRadioButton secondButton = (AppCompatRadioButton) second;
                secondButton.setChecked(false);
                AppCompatRadioButton thirdButton = (AppCompatRadioButton) third;
                thirdButton.setChecked(true);
                AppCompatRadioButton fourthButton = (AppCompatRadioButton) fourth;
                fourthButton.setChecked(false);
                AppCompatRadioButton fifthButton = (AppCompatRadioButton) fifth;
                fifthButton.setChecked(false);
                ((PlantDetails) this.activity).selectedReportPeriod = "3 Month";
                return;
            }
            case 3: {
                AppCompatRadioButton firstButton = (AppCompatRadioButton) first;
                firstButton.setChecked(false);
                AppCompatRadioButton secondButton = (AppCompatRadioButton) second;
                secondButton.setChecked(false);
                AppCompatRadioButton thirdButton = (AppCompatRadioButton) third;
                thirdButton.setChecked(false);
                AppCompatRadioButton fourthButton = (AppCompatRadioButton) fourth;
                fourthButton.setChecked(true);
                AppCompatRadioButton fifthButton = (AppCompatRadioButton) fifth;
                fifthButton.setChecked(false);
                ((PlantDetails) this.activity).selectedReportPeriod = "6 Month";
                return;
            }
            case 4: {
                AppCompatRadioButton firstButton = (AppCompatRadioButton) first;
                firstButton.setChecked(false);
                AppCompatRadioButton secondButton = (AppCompatRadioButton) second;
                secondButton.setChecked(false);
                AppCompatRadioButton thirdButton = (AppCompatRadioButton) third;
                thirdButton.setChecked(false);
                AppCompatRadioButton fourthButton = (AppCompatRadioButton) fourth;
                fourthButton.setChecked(false);
                AppCompatRadioButton fifthButton = (AppCompatRadioButton) fifth;
                fifthButton.setChecked(true);
                ((PlantDetails) this.activity).selectedReportPeriod = "Year";
                return;
            }
            default: {
                // Save a new load from the add-load dialog
                EditText nameInput = (EditText) first;
                String name = nameInput.getText().toString();
                EditText powerInput = (EditText) second;
                String power = powerInput.getText().toString();
                // Only name and power are required. The first empty one gets an inline error on
                // its own field, nothing is added, and the dialog stays open.
                if (name.isEmpty()) {
                    nameInput.setError("Enter Appliance Name");
                    return;
                } else if (power.isEmpty()) {
                    powerInput.setError("Enter Power (Watt)");
                    return;
                } else {
                    Loads loads = new Loads();
                    loads.setAppliances(name);
                    // Quantity comes from the counter text and priority from the spinner's
                    // selected item, and all three numbers go through parseIntOrZero. With the
                    // spinner that PlantInfoClickListener fills, selecting "3" gives priority 3.
                    loads.setPower(SliderViewHelper.parseIntOrZero(powerInput.getText().toString()));
                    loads.setQuantity(SliderViewHelper.parseIntOrZero(third.getText().toString()));
                    loads.setPriority(SliderViewHelper.parseIntOrZero(((Spinner) fourth).getSelectedItem().toString()));
                    Device_Plant_Info plantInfo = (Device_Plant_Info) this.activity;
                    // The new load is appended to the end of plantInfo.loads, then displayLoads
                    // redraws from the whole list.
                    plantInfo.loads.add(loads);
                    plantInfo.displayLoads(plantInfo.loads);
                    ((Dialog) fifth).dismiss();
                    return;
                }
            }
        }
    }
}
