/*
 * Observer callbacks for the solar info screen, with one instance per mode. Mode 0 receives the
 * result of saving the form, and any other mode receives the stored solar details and fills the
 * form from them. Both modes dismiss the activity's progressDialog on the present and the null
 * path alike. The details mode also starts an OrientationObserver on the drop-down master list and
 * adds one panel view per stored panel.
 */
package app.plant.ui2;

import android.util.Log;
import android.widget.Toast;
import android.view.View;

import androidx.lifecycle.B_2;

import com.google.gson.Gson;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.model.DataHolderClass;
import com.mitalio.connect.model.request.SolarPanelType;
import com.mitalio.connect.model.response.SolarInfoData;
import com.mitalio.connect.model.response.SolarInfoDetails;
import com.mitalio.connect.model.response.UpdateResponse;
import com.squareup.picasso.H_2;

import java.util.List;

public final class SolarInfoCallback implements B_2 {
    public final int mode;
    public final SolarInfoActivity activity;

    public SolarInfoCallback(SolarInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.B_2
    public final void a(Object value) {
        switch (this.mode) {
            case 0:
                UpdateResponse updateResponse = (UpdateResponse) value;
                SolarInfoActivity solarInfoActivity = this.activity;
                // A null response shows a long generic toast. A non-null one with any status other
                // than 200 shows the server's own message in a short toast.
                if (updateResponse != null) {
                    solarInfoActivity.progressDialog.dismiss();
                    if (updateResponse.getStatus() == 200) {
                        // editMode is cleared before applyEditMode, so that call runs with the
                        // value already false.
                        solarInfoActivity.editMode = false;
                        solarInfoActivity.applyEditMode();
                        return;
                    }
                    Toast.makeText(solarInfoActivity, updateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                solarInfoActivity.progressDialog.dismiss();
                Toast.makeText(solarInfoActivity, "something went wrong please try again", Toast.LENGTH_LONG).show();
                return;
            default:
                SolarInfoDetails solarInfoDetails = (SolarInfoDetails) value;
                SolarInfoActivity detailsActivity = this.activity;
                if (solarInfoDetails != null) {
                    detailsActivity.progressDialog.dismiss();
                    SolarInfoData data = solarInfoDetails.getData();
                    // When data is null the field block is skipped, and the getPanels call below
                    // throws NullPointerException. The catch logs it, so nothing else is filled.
                    try {
                        if (data != null) {
                            detailsActivity.totalCapacityInput.setText("" + data.getTotalInstalledCapacity());
                            detailsActivity.seriesCountText.setText("" + data.getNoofPanelsinSeries());
                            detailsActivity.parallelCountText.setText("" + data.getNoofPanelsInParallel());
                            detailsActivity.tiltAngleInput.setText("" + data.getTiltAngle());
                            detailsActivity.orientation = data.getOrientation();
                            // Axis value 1 checks the first place radio and 2 the second. Any
                            // other value leaves both radios as they were.
                            if (data.getAxisVaue() == 1) {
                                detailsActivity.placeRadioFirst.setChecked(true);
                                detailsActivity.placeRadioSecond.setChecked(false);
                            } else if (data.getAxisVaue() == 2) {
                                detailsActivity.placeRadioSecond.setChecked(true);
                                detailsActivity.placeRadioFirst.setChecked(false);
                            }
                            detailsActivity.setFirstOptionState(data.getEarthing());
                            detailsActivity.setSecondOptionState(data.getLighteningArrester());
                            // A null orientation is replaced by an empty string, so
                            // OrientationObserver always receives a non-null String.
                            if (data.getOrientation() == null) {
                                DataHolderClass.getDropDownMasterListResponseData().d(detailsActivity, new OrientationObserver(detailsActivity, ""));
                            } else {
                                DataHolderClass.getDropDownMasterListResponseData().d(detailsActivity, new OrientationObserver(detailsActivity, data.getOrientation()));
                            }
                            // The tracking flag sets three things together: the switch, the
                            // activity's solarTrackingSystem field and the visibility of
                            // imageLayout.
                            if (data.getSolarTrackingSystem()) {
                                detailsActivity.trackingSwitch.setChecked(true);
                                detailsActivity.solarTrackingSystem = true;
                                detailsActivity.imageLayout.setVisibility(View.VISIBLE);
                            } else {
                                detailsActivity.trackingSwitch.setChecked(false);
                                detailsActivity.solarTrackingSystem = false;
                                detailsActivity.imageLayout.setVisibility(View.GONE);
                            }
                            // installationPlace is set only for 1 or 2. Any other value leaves the
                            // radios and the field unchanged.
                            if (data.getInstallationPlace() == 1) {
                                detailsActivity.optionRadioFirst.setChecked(true);
                                detailsActivity.optionRadioSecond.setChecked(false);
                                detailsActivity.installationPlace = 1;
                            } else if (data.getInstallationPlace() == 2) {
                                detailsActivity.optionRadioSecond.setChecked(true);
                                detailsActivity.optionRadioFirst.setChecked(false);
                                detailsActivity.installationPlace = 2;
                            }
                        }
                        // Each panel becomes one view through addPanelTypeView, in list order. A
                        // null panel list throws here and skips the image steps below.
                        if (!data.getPanels().isEmpty()) {
                            List<SolarPanelType> panels = data.getPanels();
                            for (int index = 0; index < panels.size(); index++) {
                                detailsActivity.addPanelTypeView(panels.get(index));
                            }
                        }
                        if (data.getPurchaseBillImage() != null) {
                            // Each image address that is present is loaded into an image view and
                            // also kept in the matching field on the activity.
                            H_2 billRequest = com.squareup.picasso.B_2.e(detailsActivity).d(data.getPurchaseBillImage());
                            billRequest.c = true;
                            billRequest.e(R.drawable.solar_ic_select_photo);
                            billRequest.b(detailsActivity.panelImageView);
                            detailsActivity.purchaseBillImage = data.getPurchaseBillImage();
                        }
                        if (data.getPanelImage() != null) {
                            H_2 panelRequest = com.squareup.picasso.B_2.e(detailsActivity).d(data.getPanelImage());
                            panelRequest.c = true;
                            panelRequest.e(R.drawable.solar_ic_select_photo);
                            panelRequest.b(detailsActivity.billImageView);
                            detailsActivity.panelImage = data.getPanelImage();
                        }
                    } catch (Exception e) {
                        Log.d("Exception", e.getMessage());
                    }
                    // The details are logged as JSON even when filling the form failed, because
                    // this line comes after the try.
                    Log.d("Solar Details Response", new Gson().toJson(solarInfoDetails.getData()));
                    return;
                }
                // A null details value dismisses the progress dialog and then shows a long error
                // toast.
                detailsActivity.progressDialog.dismiss();
                Toast.makeText(detailsActivity, "While fetching Solar Info.error", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
