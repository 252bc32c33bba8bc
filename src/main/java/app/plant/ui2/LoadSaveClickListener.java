/*
 * Saves edits to an existing load from an edit dialog. On click it reads the name, power, quantity
 * and priority fields and checks them, writes them into the Loads object, and puts that object
 * back into the activity's loads list. The activity then redraws the list through displayLoads and
 * the dialog is cancelled, so a successful click both commits the edit and closes the dialog.
 */
package app.plant.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.model.request.Loads;

import f.e_2;

public final class LoadSaveClickListener implements View.OnClickListener {
    public final e_2 dialog;
    public final Loads load;
    public final Device_Plant_Info plantInfo;
    public final EditText nameInput;
    public final EditText powerInput;
    public final TextView quantityText;
    public final EditText priorityInput;

    public LoadSaveClickListener(Device_Plant_Info plantInfo, EditText nameInput, EditText powerInput, TextView quantityText, EditText priorityInput, Loads load, e_2 dialog) {
        this.plantInfo = plantInfo;
        this.nameInput = nameInput;
        this.powerInput = powerInput;
        this.quantityText = quantityText;
        this.priorityInput = priorityInput;
        this.load = load;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String name = this.nameInput.getText().toString();
        String power = this.powerInput.getText().toString();
        String quantity = this.quantityText.getText().toString();
        String priority = this.priorityInput.getText().toString();
        // Fields are checked in the order name, power, quantity, priority. The first empty one shows a short
        // toast, nothing is saved and the dialog stays open.
        if (name.isEmpty()) {
            Toast.makeText(this.plantInfo, "Enter Appliance Name", Toast.LENGTH_SHORT).show();
        } else if (power.isEmpty()) {
            Toast.makeText(this.plantInfo, "Enter Power (Watt)", Toast.LENGTH_SHORT).show();
        } else if (quantity.isEmpty()) {
            Toast.makeText(this.plantInfo, "Enter Quantity", Toast.LENGTH_SHORT).show();
        } else if (priority.isEmpty()) {
            Toast.makeText(this.plantInfo, "Enter Priority", Toast.LENGTH_SHORT).show();
        } else {
            Loads loads = this.load;
            loads.setAppliances(name);
            // Power, quantity and priority go through Integer.parseInt. Text that is not a valid
            // int throws NumberFormatException after the name has already been written onto the
            // load.
            loads.setPower(Integer.parseInt(power));
            loads.setQuantity(Integer.parseInt(quantity));
            loads.setPriority(Integer.parseInt(priority));
            // indexOf locates the slot of this same object, which was already changed in place
            // above. set then stores it back into that slot.
            this.plantInfo.loads.set(this.plantInfo.loads.indexOf(loads), loads);
            // The whole list is passed to displayLoads so the display matches the list after the
            // replacement.
            this.plantInfo.displayLoads(this.plantInfo.loads);
            // cancel is reached only on the success path, after the list has been redrawn.
            this.dialog.cancel();
        }
    }
}
