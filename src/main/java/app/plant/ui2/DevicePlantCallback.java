/*
 * Callback for the device plant screen, with the response type picked by mode. Mode 0 copies plant
 * details into the Device_Plant_Info views with NA or an empty string for null text, splits the
 * electrician number into a country code and a local number, saves the currency label to default
 * preferences, loads the plant photo and appends the loads to the screen's list. Any other mode
 * takes an update response: status 200 leaves edit mode, any other status toasts the server
 * message. Every path closes the progress dialog once a reply arrives, null or not.
 */
package app.plant.ui2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.B_2;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.model.response.PlantInfoData;
import com.mitalio.connect.model.response.PlantInfoDetails;
import com.mitalio.connect.model.response.UpdateResponse;
import com.squareup.picasso.F_2;
import com.squareup.picasso.H_2;

import java.util.ArrayList;

public final class DevicePlantCallback implements B_2 {
    public final int mode;
    public final Device_Plant_Info devicePlantInfo;

    public DevicePlantCallback(Device_Plant_Info device_Plant_Info, int i) {
        this.mode = i;
        this.devicePlantInfo = device_Plant_Info;
    }

    @Override
    public final void a(Object response) {
        int i = this.mode;
        Device_Plant_Info device_Plant_Info = this.devicePlantInfo;
        switch (i) {
            case 0:
                PlantInfoDetails plantInfoDetails = (PlantInfoDetails) response;
                if (plantInfoDetails != null) {
                    device_Plant_Info.progress.dismiss();
                    // Only the outer response is null-checked; getData() is assumed non-null, as
                    // its getters are called with no check.
                    PlantInfoData data = plantInfoDetails.getData();
                    System.out.println("currencySymbol-----" + data.getCurrencySymbol());
                    device_Plant_Info.plantNameEditText.setText(data.getPlantName() != null ? data.getPlantName() : "NA");
                    device_Plant_Info.averageTariffLabel.setText(data.getLocation() != null ? data.getLocation() : "NA");
                    device_Plant_Info.loadsLabel.setText(data.getTimeZone() != null ? data.getTimeZone() : "NA");
                    device_Plant_Info.invetmentLabel.setText(data.getPinCode() != null ? data.getPinCode() : "NA");
                    device_Plant_Info.gridFeedTariffLabel.setText(data.getInstallationDate() != null ? data.getInstallationDate() : "NA");
                    // Currency lands in plantNameLabel with an empty-string fallback, and that
                    // label's text is what gets saved as currency further down.
                    device_Plant_Info.plantNameLabel.setText(data.getCurrency() != null ? data.getCurrency() : "");
                    // Concatenating with an empty string turns each value, whatever its type, into
                    // its string form.
                    device_Plant_Info.totalInvestment.setText("" + data.getTotalInvestment());
                    device_Plant_Info.averageTariffEditText.setText("" + data.getAverageTariffRate());
                    device_Plant_Info.gridFeedTariffEditText.setText("" + data.getGridFeedTariff());
                    device_Plant_Info.systemIntegratorIdEditText.setText("" + data.getSystemIntegratorId());
                    device_Plant_Info.thirdPartyIdEditText.setText("" + data.getThirdPartyId());
                    String electricianNumber = data.getElectricianNumber();
                    if (electricianNumber != null) {
                        // With no hyphen, strArrSplit[1] throws before any view changes; a
                        // non-numeric code throws at parseInt after the local number is already
                        // shown, leaving the country picker as it was; both are printed and the
                        // method carries on.
                        try {
                            // The number is expected as code-hyphen-local, e.g. "+44-12345" splits
                            // into "+44" and "12345", and substring(1) drops the plus to give 44.
                            String[] strArrSplit = electricianNumber.split("-");
                            String strSubstring = strArrSplit[0].substring(1);
                            String str = strArrSplit[1];
                            device_Plant_Info.electricianNumberEditText.setText(str);
                            device_Plant_Info.ccp.setCountryForPhoneCode(Integer.parseInt(strSubstring));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SharedPreferences sharedPreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                    // Saved from the label, not the response, so a missing currency is stored as
                    // an empty string.
                    String string = device_Plant_Info.plantNameLabel.getText().toString();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    editor.putString("currency", string);
                    editor.commit();
                    try {
                        // Only a non-null, non-empty photo value starts a load into photoView, and
                        // only then is plantimage set to it; an exception here is printed and the
                        // loads below still run.
                        if (data.getPlantPhoto() != null && !data.getPlantPhoto().isEmpty()) {
                            H_2 request = com.squareup.picasso.B_2.e(device_Plant_Info).d(data.getPlantPhoto());
                            F_2 requestData = request.b;
                            requestData.a(120, 80);
                            requestData.d = true;
                            request.b(device_Plant_Info.photoView);
                            device_Plant_Info.plantimage = data.getPlantPhoto();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Loads are appended to the existing list rather than replacing it, and the
                    // whole list is then displayed; a null loads value leaves both untouched.
                    if (data.getLoads() != null) {
                        device_Plant_Info.loads.addAll(data.getLoads());
                        device_Plant_Info.displayLoads(device_Plant_Info.loads);
                        break;
                    }
                } else {
                    // A null details response closes the dialog and shows nothing else.
                    device_Plant_Info.progress.dismiss();
                    return;
                }
                break;
            default:
                UpdateResponse updateResponse = (UpdateResponse) response;
                if (updateResponse != null) {
                    device_Plant_Info.progress.dismiss();
                    // isEdit is cleared before updateEditableState runs, so that call sees the new
                    // value.
                    if (updateResponse.getStatus() == 200) {
                        device_Plant_Info.isEdit = false;
                        device_Plant_Info.updateEditableState();
                        break;
                    } else {
                        // Any other status keeps edit mode and shows the server's message briefly.
                        Toast.makeText(device_Plant_Info, updateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    device_Plant_Info.progress.dismiss();
                    // A null update response gets a generic long toast instead of a server
                    // message.
                    Toast.makeText(device_Plant_Info, "something went wrong please try again", Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
