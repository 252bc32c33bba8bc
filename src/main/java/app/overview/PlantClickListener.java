/*
 * Click handler for the plant list screen, with its behaviour chosen by the action code given at
 * construction. Action 0 opens the customer email verification screen. Action 1 builds and shows
 * the filter popup at the filter label, fills its three spinners from the fragment's stored
 * choices, and wires its apply and reset buttons. Any other action clears the filters and closes
 * the popup. The popup is stored on the fragment, and the reset path dismisses it there, so it
 * expects action 1 to have run first.
 */
package app.overview;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.MultiActionClickListener;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.siPlantCreation.SiCustomerEmailVerifyActivity;

public final class PlantClickListener implements View.OnClickListener
{
	public final int action;
	public final PlantListFragment fragment;

	public PlantClickListener(PlantListFragment fragment, int action)
	{
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view)
	{
		switch(this.action)
		{
			case 0:
			{
				FragmentActivity activity = this.fragment.T();
				Intent intent = new Intent(activity, SiCustomerEmailVerifyActivity.class);
				this.fragment.startActivity(intent);

				break;
			}
			case 1:
			{
				int[] location = new int[2];
				// Screen coordinates of the filter label; the popup is shown with no gravity at
				// these coordinates.
				fragment.filterText.getLocationOnScreen(location);

				View popupView = fragment.inflater.inflate(R.layout.filter_layout, null, false);
				// The popup is sized to its content; being focusable and outside-touchable lets a
				// tap outside close it.
				fragment.filterPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
				fragment.filterPopup.setTouchable(true);
				fragment.filterPopup.setFocusable(true);
				fragment.filterPopup.setOutsideTouchable(true);
				fragment.filterPopup.showAtLocation(fragment.filterText, 0, location[0], location[1]);
				Spinner capacitySpinner = (Spinner)popupView.findViewById(R.id.capacitySpinner);
				Spinner gridSpinner = (Spinner)popupView.findViewById(R.id.gridSpinner);
				Spinner inverterSpinner = (Spinner)popupView.findViewById(R.id.inverterSpinner);
				TextView apply = (TextView)popupView.findViewById(R.id.tv_apply);
				TextView reset = (TextView)popupView.findViewById(R.id.tv_reset);
				// Each spinner is filled by the fragment according to its label, which must match
				// the labels setupSpinner checks.
				this.fragment.setupSpinner(capacitySpinner, "Capacity");
				this.fragment.setupSpinner(gridSpinner, "Grid");
				this.fragment.setupSpinner(inverterSpinner, "Inverter");
				// Apply goes to a shared listener with action 9 and the grid and inverter
				// spinners; reset reuses this class with action 2.
				apply.setOnClickListener(new MultiActionClickListener(fragment, gridSpinner, inverterSpinner, 9));
				reset.setOnClickListener(new PlantClickListener(fragment, 2));
				break;
			}
			default:
			{
				// The filter call and the reset of stored choices happen only when an adapter is
				// set; the popup is dismissed either way.
				if(fragment.selectionListener != null)
				{
					fragment.selectionListener.filterByStatusCapacityModel("select", "select", "select");
					fragment.gridSelection = "select";
					fragment.inverterSelection = "select";
					fragment.capacitySelection = "select";
				}
				fragment.filterPopup.dismiss();
			}
		}
	}
}
