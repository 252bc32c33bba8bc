/*
 * Routes a click to one of several behaviours chosen by the integer mode fixed at construction.
 * owner and payload are stored as Object and cast back in onClick according to that mode, so a
 * mode paired with the wrong owner or payload fails with a ClassCastException only when the view
 * is clicked. The four-argument constructor takes the caller's type as the mode. The two-argument
 * constructor fixes mode 4, which runs the default branch.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.L_2;

import app.overview.OverviewFragment;
import app.overview.PlantListFragment;
import app.picker.ItemClickCallback;

import com.mitalio.connect.R;
import com.mitalio.connect.model.response.DataObject;
import com.mitalio.connect.model.response.NotificationDataItem;
import com.mitalio.connect.model.response.PlantDate;
import com.mitalio.connect.model.response.SiPlantDataItem;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 falls to the default branch, which expects a U3.h_2 owner and a
     * listener payload.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;

    /**
     * The type becomes the mode and position is not stored, so every branch works only from the
     * adapter and the item.
     */
    public ClickDispatcher(t0.z_2 adapter, Object item, int position, int type) {
        this.mode = type;
        this.owner = adapter;
        this.payload = item;
    }

    /**
     * Wraps another listener so that the default branch can run it and then call
     * clickHandler.a(1).
     */
    public ClickDispatcher(U3.h_2 clickHandler, View.OnClickListener listener) {
        this.mode = 4;
        this.owner = clickHandler;
        this.payload = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0:
                // Mode 0 expects a NotificationAdapter owner and a NotificationDataItem payload,
                // and the item is passed on unchanged.
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                NotificationDataItem notificationItem = (NotificationDataItem) payload;

                // Pass the notification data to callback
                notificationAdapter.callback.onItemClick(notificationItem);
                break;
            case 1: // Plant click
                // Mode 1 updates the OverviewFragment held by the PlantAdapter, and currentId
                // picks the branch. currentId must be non-null for a plant that is not deleted,
                // because equals is called on it. A value other than Primary or Secondary only
                // collapses the sheet and reaches the shared tail.
                PlantAdapter adapter = (PlantAdapter) owner;
                OverviewFragment fragment = adapter.fragment;
                String currentId = adapter.currentId;
                PlantDate plant = (PlantDate) payload;

                // 4 is the collapsed sheet state
                fragment.bottomSheet.B(4);

                // A deleted plant still becomes the selected and saved plant, but no data is
                // loaded. Only the error card stays visible, and the status text is the plant name
                // followed by a fixed suffix.
                if (plant.getDeleted()) {
                    fragment.plantId = plant.getId();
                    fragment.textPlantIdValue.setText(fragment.plantId);
                    fragment.textPlantName.setText(plant.getPlantName());
                    fragment.textInverterTypeValue.setText(plant.getInverterType());
                    fragment.textPlantNameHeader.setText(plant.getPlantName());

                    // Both the id and the name are saved here, as in the Primary branch; the
                    // Secondary branch saves only the id.
                    fragment.plantPrefs.savePlantId(fragment.m(), fragment.plantId);
                    fragment.plantPrefs.savePlantName(plant.getPlantName());

                    fragment.layoutErrorCard.setVisibility(View.VISIBLE);
                    fragment.layoutOfflineInfo.setVisibility(View.GONE);
                    fragment.layoutSecondaryInfo.setVisibility(View.GONE);
                    fragment.layoutInverterPanel.setVisibility(View.GONE);
                    fragment.textPlantStatus.setText(plant.getPlantName() + " is deactivate");

                } else if (currentId.equals("Primary")) {
                    // plantId is assigned before the four loads so that the loads, the texts and
                    // the saved preference all use the same id.
                    fragment.plantId = plant.getId();
                    fragment.loadPlantDetails(fragment.plantId);
                    fragment.loadEnergyChart(fragment.plantId);
                    fragment.loadMonthlyStats(fragment.plantId);
                    fragment.loadDayStats(fragment.plantId);

                    fragment.textPlantIdValue.setText(fragment.plantId);
                    fragment.textPlantName.setText(plant.getPlantName());
                    fragment.textInverterTypeValue.setText(plant.getInverterType());
                    fragment.textPlantNameHeader.setText(plant.getPlantName());

                    fragment.plantPrefs.savePlantId(fragment.m(), fragment.plantId);
                    fragment.plantPrefs.savePlantName(plant.getPlantName());

                    fragment.layoutErrorCard.setVisibility(View.GONE);
                    fragment.layoutOfflineInfo.setVisibility(View.GONE);
                    fragment.layoutSecondaryInfo.setVisibility(View.VISIBLE);
                    fragment.layoutInverterPanel.setVisibility(View.VISIBLE);


                    // The Secondary branch writes false, so this flag reflects the last Primary or
                    // Secondary selection; deleted plants leave it untouched.
                    fragment.plantPrefs.setPrimaryPlant(true);

                } else if (currentId.equals("Secondary")) {
                    fragment.plantId = plant.getId();
                    fragment.loadPlantDetails(fragment.plantId);
                    fragment.loadEnergyChart(fragment.plantId);
                    fragment.loadMonthlyStats(fragment.plantId);
                    fragment.loadDayStats(fragment.plantId);

                    fragment.textPlantIdValue.setText(fragment.plantId);
                    fragment.textPlantName.setText(plant.getPlantName());
                    fragment.textInverterTypeValue.setText(plant.getInverterType());
                    fragment.textPlantNameHeader.setText(plant.getPlantName());

                    // Only the Secondary branch adjusts the cards for the inverter type, and it
                    // passes an empty string as the second argument.
                    fragment.updateCardsForInverterType(plant.getInverterType(), "");

                    // The plant name is not saved in this branch, only the id.
                    fragment.plantPrefs.savePlantId(fragment.m(), fragment.plantId);

                    fragment.layoutErrorCard.setVisibility(View.GONE);
                    fragment.layoutOfflineInfo.setVisibility(View.GONE);
                    fragment.layoutSecondaryInfo.setVisibility(View.VISIBLE);
                    fragment.layoutInverterPanel.setVisibility(View.VISIBLE);


                    fragment.plantPrefs.setPrimaryPlant(false);
                }

                plant.getId();
                // This runs for every mode 1 click, whichever branch was taken, including deleted
                // plants.
                adapter.d();
                break;

            case 2:

                // Mode 2 stores the SiPlantDataItem's id as a non-primary plant and opens a new
                // OverviewFragment that carries the id and name in its argument bundle.
                SiPlantAdapter siPlantAdapter = (SiPlantAdapter) owner;
                PlantListFragment plantListFragment = siPlantAdapter.listener;


                SiPlantDataItem item = (SiPlantDataItem) payload;

                String plantId = item.getPlantId();
                String plantName = item.getPlantName();


                // Remember the selected plant
                plantListFragment.prefsHelper.setPrimaryPlant(false);
                plantListFragment.prefsHelper.savePlantId(plantListFragment.m(), plantId);

                // Open the overview fragment
                OverviewFragment overviewFragment = new OverviewFragment();
                Bundle bundle = new Bundle();
                // The bundle keys are plain strings, so the fragment has to read back the same
                // plant_id and plant_name keys.
                bundle.putString("plant_id", plantId);
                bundle.putString("plant_name", plantName);
                overviewFragment.X(bundle);

                L_2 fm = plantListFragment.T().s();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);

                transaction.h(R.id.mainContainer, overviewFragment, "MY_FRAGMENT");
                transaction.c(null);
                transaction.e(false);
                return;
            case 3:
                // Mode 3 comes from MultiTypeAdapter's SUMMARY binding. Its callback must
                // implement ItemClickCallback, and the DataObject is passed through unchanged.
                MultiTypeAdapter explore = (MultiTypeAdapter) owner;
                ((ItemClickCallback) explore.callback).onUserSelected((DataObject) payload);
                return;
            default:
                // The wrapped listener receives the same view before clickHandler.a(1) runs.
                U3.g clickHandler = (U3.h_2) owner;
                ((View.OnClickListener) payload).onClick(view);
                clickHandler.a(1);
                return;
        }
    }
}
