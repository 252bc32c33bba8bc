/*
 * Steps a quantity shown in a TextView up or down by one on each click, reading the current text
 * through SliderViewHelper.parseIntOrZero and writing the new number back. The mode fixed at
 * construction picks the direction: modes 0 and 2 decrement, while mode 1 and any other value
 * increment. The count lives only in the text view, so nothing is stored between clicks.
 */
package app.plant.ui2;

import android.view.View;
import android.widget.TextView;

import app.slider.SliderViewHelper;

import com.mitalio.connect.activity.Plant.Device_Plant_Info;

public final class CounterClickListener implements View.OnClickListener {
    public final int mode;
    public final Device_Plant_Info plantInfo;
    public final TextView countText;

    public CounterClickListener(Device_Plant_Info plantInfo, TextView countText, int mode) {
        this.mode = mode;
        this.plantInfo = plantInfo;
        this.countText = countText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Device_Plant_Info plantInfo = this.plantInfo;
        TextView countText = this.countText;
        switch (this.mode) {
            case 0: {
                int count = SliderViewHelper.parseIntOrZero(countText.getText().toString());
                // Mode 0 leaves only an exact 1 unchanged, so "3" becomes "2" and "1" stays "1".
                if (count != 1) {
                    count--;
                }
                String[] items = Device_Plant_Info.items;
                // getClass() throws NullPointerException when plantInfo is null, before the text
                // is written.
                plantInfo.getClass();
                countText.setText(String.valueOf(count));
                return;
            }
            case 1: {
                // Mode 1 adds one to the parsed value, so "4" becomes "5".
                int count = SliderViewHelper.parseIntOrZero(countText.getText().toString()) + 1;
                String[] items = Device_Plant_Info.items;
                plantInfo.getClass();
                countText.setText(String.valueOf(count));
                return;
            }
            case 2: {
                int count = SliderViewHelper.parseIntOrZero(countText.getText().toString());
                // Mode 2 keeps any value of 1 or less, so "1" stays "1" and "5" becomes "4".
                if (count > 1) {
                    count--;
                }
                String[] items = Device_Plant_Info.items;
                plantInfo.getClass();
                countText.setText(String.valueOf(count));
                return;
            }
            default: {
                // Any mode other than 0, 1 and 2 behaves exactly like mode 1.
                int count = SliderViewHelper.parseIntOrZero(countText.getText().toString()) + 1;
                String[] items = Device_Plant_Info.items;
                plantInfo.getClass();
                countText.setText(String.valueOf(count));
                return;
            }
        }
    }
}
