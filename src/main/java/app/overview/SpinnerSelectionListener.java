/*
 * Records spinner choices on the plant list fragment. Every selection turns the spinner's shown
 * text black. For the capacity spinner only, the chosen text is stored and mapped to a capacity
 * code, the range's upper bound: "5-10kV" gives "10" and "Select" gives "select".
 */
package app.overview;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class SpinnerSelectionListener implements android.widget.AdapterView.OnItemSelectedListener{

	public final PlantListFragment fragment;
	public final String label;

	public SpinnerSelectionListener(PlantListFragment fragment, String label){
		this.fragment = fragment;
		this.label = label;
	}

	@Override
	public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		// Child 0 is the view showing the current choice, and the cast expects the item layout to
		// be a TextView.
		TextView selectedTextView = (TextView) parentView.getChildAt(0);
		selectedTextView.setTextColor(Color.BLACK);

		// Grid and inverter choices only get the colour change here.
		if(label.equals("Capacity")) {
			fragment.capacitySelection = parentView.getItemAtPosition(position).toString();
			// Text outside the known ranges leaves capacityCode unchanged.
			if(fragment.capacitySelection.equals("Select")){
				fragment.capacityCode = "select";
			}else if(fragment.capacitySelection.equals("0-5kV")){
				fragment.capacityCode = "5";
			}else if(fragment.capacitySelection.equals("5-10kV")){
				fragment.capacityCode = "10";
			}else if(fragment.capacitySelection.equals("10-15kV")){
				fragment.capacityCode = "15";
			}else if(fragment.capacitySelection.equals("15-25kV")){
				fragment.capacityCode = "25";
			}else if(fragment.capacitySelection.equals("25-50kV")){
				fragment.capacityCode = "50";
			}else if(fragment.capacitySelection.equals("50-75kV")){
				fragment.capacityCode = "75";
			}else if(fragment.capacitySelection.equals("75-100kV")){
				fragment.capacityCode = "100";
			}

		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parentView) {

	}

}
