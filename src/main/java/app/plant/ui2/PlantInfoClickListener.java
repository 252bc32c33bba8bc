/*
 * Handles clicks on the plant info screen. Mode 0 builds the add-load dialog, wires its buttons
 * and shows it; every other mode shows an info tooltip anchored to one of the activity's header
 * texts. The add-load dialog connects several listeners of this package around one shared quantity
 * TextView. CounterClickListener steps that text, PeriodRadioClickListener's default mode reads it
 * together with the name, power and priority fields to add a Loads entry, and InputLimitWatcher
 * mode 0 guards the power field. Each tooltip is built fresh by InfoDialogBuilder with the same
 * styling and differs only in anchor view and text.
 */
package app.plant.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.DialogDismissListener;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.Device_Plant_Info;

import infodialog.InfoDialogBuilder;

import dialogs.ResponseLogger;

import java.util.ArrayList;

public final class PlantInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final Device_Plant_Info plantInfo;

    public PlantInfoClickListener(Device_Plant_Info plantInfo, int mode) {
        this.mode = mode;
        this.plantInfo = plantInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Device_Plant_Info plantInfo = this.plantInfo;
        switch (mode) {
            case 0: {
                String[] items = Device_Plant_Info.items;
                Dialog dialog = new Dialog(plantInfo);
                ResponseLogger.setupDialog(0, dialog.getWindow(), dialog, false, false);
                // setContentAndFind sets the add_load_dialog layout and returns the name field.
                // The findViewById calls below depend on that layout already being set on the
                // dialog.
                EditText nameInput = (EditText) ResponseLogger.setContentAndFind(dialog, 1, R.layout.add_load_dialog, R.id.edt_ApplianceName);
                EditText powerInput = (EditText) dialog.findViewById(R.id.edt_AppliancePower);
                TextView lessButton = (TextView) dialog.findViewById(R.id.tv_Less);
                TextView quantityText = (TextView) dialog.findViewById(R.id.tv_Quantity);
                TextView addButton = (TextView) dialog.findViewById(R.id.tv_Add);
                Spinner spinner = (Spinner) dialog.findViewById(R.id.priority_spinnerView);
                TextView saveButton = (TextView) dialog.findViewById(R.id.tv_Save);
                ImageView cancelButton = (ImageView) dialog.findViewById(R.id.img_cancel);
                // Priorities "1" to "5" are Strings because the spinner shows them as text.
                // PeriodRadioClickListener parses the selected one back to an int, so choosing "4"
                // saves priority 4.
                ArrayList priorities = new ArrayList();
                priorities.add("1");
                priorities.add("2");
                priorities.add("3");
                priorities.add("4");
                priorities.add("5");
                ArrayAdapter adapter = new ArrayAdapter(plantInfo, android.R.layout.simple_spinner_item, priorities);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 20));
                // InputLimitWatcher mode 0 clears the power field whenever its whole text is a
                // single "0".
                powerInput.addTextChangedListener(new InputLimitWatcher(0));
                // Mode 5 is past PeriodRadioClickListener's radio cases, so its default branch
                // runs and adds the load. The argument order matches its name, power, quantity,
                // priority and dialog slots.
                saveButton.setOnClickListener(new PeriodRadioClickListener(plantInfo, nameInput, powerInput, quantityText, spinner, dialog, 5));
                // Less and Add share quantityText with the save listener. Mode 0 decrements but
                // keeps an exact 1 at 1, mode 1 increments, and save reads whatever the text shows
                // at that moment.
                lessButton.setOnClickListener(new CounterClickListener(plantInfo, quantityText, 0));
                addButton.setOnClickListener(new CounterClickListener(plantInfo, quantityText, 1));
                dialog.show();
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog window spans the full
                // width and is as tall as its content.
                dialog.getWindow().setLayout(-1, -2);
                return;
            }
            case 1: {
                InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(plantInfo);
                infoDialogBuilder.anchorView = plantInfo.headerText;
                infoDialogBuilder.text = "Amount you invested in the inverter/solar system.";
                // 48 is the value of Gravity.TOP.
                infoDialogBuilder.gravity = 48;
                infoDialogBuilder.animated = true;
                infoDialogBuilder.backgroundColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.arrowColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.transparentOverlay = true;
                infoDialogBuilder.build().show();
                return;
            }
            case 2: {
                InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(plantInfo);
                // Modes 2 to 5 repeat mode 1's setup; only the anchor view and the text change.
                infoDialogBuilder.anchorView = plantInfo.firstInfoText;
                infoDialogBuilder.text = "Price of electricity consumption (price per unit).";
                infoDialogBuilder.gravity = 48;
                infoDialogBuilder.animated = true;
                infoDialogBuilder.backgroundColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.arrowColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.transparentOverlay = true;
                infoDialogBuilder.build().show();
                return;
            }
            case 3: {
                InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(plantInfo);
                infoDialogBuilder.anchorView = plantInfo.secondInfoText;
                infoDialogBuilder.text = "Price for feeding electricity back to the grid";
                infoDialogBuilder.gravity = 48;
                infoDialogBuilder.animated = true;
                infoDialogBuilder.backgroundColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.arrowColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.transparentOverlay = true;
                infoDialogBuilder.build().show();
                return;
            }
            case 4: {
                InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(plantInfo);
                infoDialogBuilder.anchorView = plantInfo.thirdInfoText;
                infoDialogBuilder.text = "Installer involved in setting up the system.";
                infoDialogBuilder.gravity = 48;
                infoDialogBuilder.animated = true;
                infoDialogBuilder.backgroundColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.arrowColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.transparentOverlay = true;
                infoDialogBuilder.build().show();
                return;
            }
            case 5: {
                InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(plantInfo);
                infoDialogBuilder.anchorView = plantInfo.fourthInfoText;
                infoDialogBuilder.text = "Provide the Third Party ID (format: ABCDE1234). On providing ID you allow them to see your inverter data.";
                infoDialogBuilder.gravity = 48;
                infoDialogBuilder.animated = true;
                infoDialogBuilder.backgroundColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.arrowColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.transparentOverlay = true;
                infoDialogBuilder.build().show();
                return;
            }
            default: {
                InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(plantInfo);
                // Any mode above 5 falls here and shows the System Integrator ID tooltip on
                // fifthInfoText.
                infoDialogBuilder.anchorView = plantInfo.fifthInfoText;
                infoDialogBuilder.text = "System Integrator ID is of the person responsible for both installing and monitoring your inverter system. On providing ID you allow them to see your inverter data.";
                infoDialogBuilder.gravity = 48;
                infoDialogBuilder.animated = true;
                infoDialogBuilder.backgroundColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.arrowColor = plantInfo.getResources().getColor(R.color.white);
                infoDialogBuilder.transparentOverlay = true;
                infoDialogBuilder.build().show();
                return;
            }
        }
    }
}
