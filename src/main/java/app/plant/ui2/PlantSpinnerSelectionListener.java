/*
 * Selection handler for the two spinners on the battery info screen, picked by mode. Mode 0 stores
 * the chosen brand and shows the free-text brand layout for Others or the capacity layout
 * otherwise. Any other mode stores the chosen capacity and, when both it and typeLabel hold whole
 * numbers, sets totalBackupCapacity to their product. Both modes first recolour the spinner's
 * first child with text_primary.
 */
package app.plant.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.Battery_info_plant;

import util.ResponseLogger;

public final class PlantSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Battery_info_plant batteryInfo;

    public PlantSpinnerSelectionListener(Battery_info_plant batteryInfo_plant, int i) {
        this.mode = i;
        this.batteryInfo = batteryInfo_plant;
    }

    private void ignoreFirstSelection(AdapterView<?> adapterView) {
    }

    private void ignoreSecondSelection(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = this.mode;
        Battery_info_plant battery_info_plant = this.batteryInfo;
        switch (i2) {
            case 0:
                ((TextView) adapterView.getChildAt(0)).setTextColor(battery_info_plant.getResources().getColor(R.color.text_primary));
                String strValueOf = adapterView.getItemAtPosition(i).toString();
                battery_info_plant.brand = strValueOf;
                // Only the exact item Others shows the brand field; every other choice hides it
                // and shows the capacity layout.
                if (strValueOf.equals("Others")) {
                    battery_info_plant.brandLayout.setVisibility(View.VISIBLE);
                    battery_info_plant.capacityLayout.setVisibility(View.GONE);
                } else {
                    battery_info_plant.brandLayout.setVisibility(View.GONE);
                    battery_info_plant.capacityLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                ((TextView) adapterView.getChildAt(0)).setTextColor(battery_info_plant.getResources().getColor(R.color.text_primary));
                String strValueOf2 = adapterView.getItemAtPosition(i).toString();
                battery_info_plant.capacity = strValueOf2;
                // The placeholder Select is skipped, so picking it keeps the previous
                // totalBackupCapacity.
                if (!strValueOf2.equals("Select")) {
                    // Everything but digits and dots is removed: "150 Ah" becomes "150", while
                    // "7.5Ah" becomes "7.5", which Integer.parseInt rejects with
                    // NumberFormatException.
                    String strReplaceAll = battery_info_plant.capacity.replaceAll("[^0-9.]", "");
                    if (!strReplaceAll.isEmpty()) {
                        int i3 = Integer.parseInt(strReplaceAll);
                        String strK = ResponseLogger.textOf(battery_info_plant.typeLabel);
                        // An empty or NA typeLabel leaves totalBackupCapacity unchanged;
                        // otherwise, with typeLabel 4 and capacity "150 Ah", it becomes "600".
                        if (!strK.equals("") && !strK.equals("NA")) {
                            battery_info_plant.totalBackupCapacity = String.valueOf(Integer.parseInt(strK) * i3);
                        }
                    }
                }
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // No mode reacts when nothing is selected.
        switch (this.mode) {
        }
    }
}
