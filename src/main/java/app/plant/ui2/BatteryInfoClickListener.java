/*
 * Click handler shared by four stepper buttons; the mode chosen at construction picks the counter
 * and direction on the Battery_info_plant instance. Modes 0 and 1 step singleBatteryCount down and
 * up, mode 2 steps totalBackupCount down, and any other mode steps it up; nothing changes unless
 * isEditing is set.
 */
package app.plant.ui2;

import android.view.View;

import com.mitalio.connect.activity.Plant.Battery_info_plant;

public final class BatteryInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final Battery_info_plant batteryInfo;

    public BatteryInfoClickListener(Battery_info_plant batteryInfo_plant, int i) {
        this.mode = i;
        this.batteryInfo = batteryInfo_plant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Battery_info_plant battery_info_plant = this.batteryInfo;
        switch (i) {
            case 0:
                // A decrement is blocked only when the count is exactly 1, and an increment
                // (below) only at exactly 10, so a count that starts within 1..10 stays there;
                // pressing minus at 1 leaves 1.
                if (battery_info_plant.isEditing && battery_info_plant.singleBatteryCount != 1) {
                    battery_info_plant.singleBatteryCount--;
                    // The label is rewritten right after the field changes so the shown number
                    // matches the stored count.
                    battery_info_plant.singleBatCount_Txt.setText("" + battery_info_plant.singleBatteryCount);
                    break;
                }
                break;
            case 1:
                if (battery_info_plant.isEditing && battery_info_plant.singleBatteryCount != 10) {
                    battery_info_plant.singleBatteryCount++;
                    battery_info_plant.singleBatCount_Txt.setText("" + battery_info_plant.singleBatteryCount);
                    break;
                }
                break;
            case 2:
                if (battery_info_plant.isEditing && battery_info_plant.totalBackupCount != 1) {
                    battery_info_plant.totalBackupCount--;
                    battery_info_plant.totalBackupCount_Txt.setText("" + battery_info_plant.totalBackupCount);
                    break;
                }
                break;
            default:
                if (battery_info_plant.isEditing && battery_info_plant.totalBackupCount != 10) {
                    battery_info_plant.totalBackupCount++;
                    battery_info_plant.totalBackupCount_Txt.setText("" + battery_info_plant.totalBackupCount);
                    break;
                }
                break;
        }
    }
}
