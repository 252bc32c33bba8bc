/*
 * Handles three server responses for the overview screen: plant activation, plant details and the
 * plant list, chosen by the kind fixed at construction. Every branch of every kind dismisses the
 * shared ProgressDialog, whether the value is null or not, so whichever result arrives closes it.
 * Activation reloads the plant list. The plant list hands a primary plant, or else a secondary
 * one, to the fragment. Plant details fill the summary texts, save the currency symbol, request
 * weather, choose cards by inverter type and restart the static refresh timer. Null values and
 * non-success statuses switch the fragment into NA or empty-state layouts.
 */
package app.overview;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.refresh.DashboardRefreshTimer;
import app.slider.NetworkUtils;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.response.PlantDetailsResponse;
import com.mitalio.connect.model.response.PlantListData;
import com.mitalio.connect.model.response.PlantListResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Implements the raw Observer type; each case casts the value to its expected type. A wrong type
 * throws ClassCastException before the dialog is dismissed.
 */
public final class PlantCallback implements Observer {
    // 0: plant activation, 1: plant details, otherwise: plant list
    public final int kind;
    public final OverviewFragment fragment;
    /**
     * Shown by the caller before the request; every path in onChanged dismisses it.
     */
    public final ProgressDialog progressDialog;

    public PlantCallback(OverviewFragment fragment, ProgressDialog progressDialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    // Activation result. Any non-null JSONObject counts as success; the object's
                    // content is not checked.
                    JSONObject object = (JSONObject) value;
                    OverviewFragment fragment = this.fragment;
                    Dialog dialog = progressDialog;
                    if (object != null) {
                        dialog.dismiss();
                        Toast.makeText(fragment.getHostContext(), "Plant Activate Successfully ", Toast.LENGTH_LONG).show();
                        // Reloads the plants after activation, which leads back into the
                        // plant-list case of another callback.
                        fragment.loadPlantsForUser();
                    } else {
                        dialog.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    // Plant details. The dialog is dismissed before the status is checked, so it
                    // closes for 200, 400 and every other status.
                    PlantDetailsResponse response = (PlantDetailsResponse) value;
                    OverviewFragment fragment = this.fragment;
                    Dialog dialog = progressDialog;
                    if (response != null) {
                        dialog.dismiss();
                        if (response.getStatus() == 200) {
                            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                            String currencySymbol = response.getData().getCurrencySymbol();
                            // Saves the currency symbol under "currency_symbol" in the default
                            // preferences. commit writes synchronously before any text is filled.
                            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).edit();
                            edit.putString("currency_symbol", currencySymbol);
                            edit.commit();
                            // Any exception here skips the rest of this block, such as the ROI
                            // text, the weather fetch, the status colour and the savings card. The
                            // inverter-type block below still runs.
                            try {
                                fragment.textEnergyToday.setText(response.getData().getStats().getGeneration() + " kWh");
                                fragment.textEnergyTotal.setText(response.getData().getLifetimeGeneration());
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy hh:mm aa");
                                // The timestamp is in seconds and Date needs milliseconds.
                                Date mDate = new Date(response.getData().getStats().getLastUpdatedTimestamp() * 1000L);
                                // Replacing "am" and "pm" makes the marker uppercase whatever case
                                // the default locale produces.
                                fragment.textSubtitle.setText("Last Updated:\n"+sdf.format(mDate).replace("am", "AM").replace("pm", "PM"));
                                // A null ROI shows 0% but leaves the fragment's roiValue from any
                                // earlier response.
                                if (response.getData().getRoi() == null) {
                                    fragment.textRoi.setText("Return on Investment 0%");
                                } else {
                                    fragment.textRoi.setText("Return on Investment " + response.getData().getRoi() + "%");
                                    fragment.roiValue = response.getData().getRoi() + "%";
                                }
                                // Coordinates are kept on the fragment as strings and passed
                                // straight to fetchWeather.
                                fragment.latitude = String.valueOf(response.getData().getLat());
                                fragment.longitude = String.valueOf(response.getData().getLon());
                                fragment.fetchWeather(fragment.latitude, fragment.longitude);
                                fragment.setStatusColor(response.getData().getStats().getWifiSignalStrength());
                                // When a savings figure exists, the savings card with its currency
                                // symbol is shown. Otherwise the card offers to add a tariff.
                                if (response.getData().getTotalSavings() != null) {
                                    fragment.textNoPlantLabel.setText((response.getData().getTotalSavings()));
                                    fragment.textPlantNameBanner.setVisibility(View.GONE);
                                    fragment.textNoPlantLabel.setVisibility(View.VISIBLE);
                                    fragment.textErrorTitle.setVisibility(View.VISIBLE);
                                    fragment.textErrorTitle.setText(response.getData().getCurrencySymbol());
                                    fragment.textAddPlant.setText("Know more");
                                } else {
                                    fragment.textNoPlantLabel.setVisibility(View.GONE);
                                    fragment.imageSearch.setVisibility(View.GONE);
                                    fragment.textErrorTitle.setVisibility(View.GONE);
                                    fragment.textPlantNameBanner.setVisibility(View.VISIBLE);
                                    fragment.textAddPlant.setText( "Add Tariff");
                                }
                            } catch (Exception e) {
                                Log.d("Exception", e.getMessage());
                            }
                            try {
                                // Only GTI fills the five period energy texts. Other types leave
                                // their previous contents.
                                if (response.getData().getInverterType().equals("GTI")) {
                                    fragment.textStatusA.setText(response.getData().getStats().getEnergyYesterday());
                                    fragment.textStatusB.setText(response.getData().getStats().getEnergyThisMonth());
                                    fragment.textStatusC.setText(response.getData().getStats().getEnergyLastMonth());
                                    fragment.textStatusD.setText(response.getData().getStats().getEnergyThisYear());
                                    fragment.textRoiHeader.setText(response.getData().getStats().getEnergyLastYear());
                                }
                                // There are three groups. GTI and ThinkPower show string
                                // performance; the four named hybrid types show power backup and
                                // consumption; any other type shows the solar share of
                                // consumption.
                                if (response.getData().getInverterType().equals("GTI") || response.getData().getInverterType().equals("ThinkPower")) {
                                    response.getData().getSolarPecentInConsumption();
                                    fragment.textRoiLabel.setText("Solar String Performance");
                                    fragment.textRoiValue.setText("Yesterday, all strings were generating power \nas per expectation ");
                                    fragment.imageRoiIcon.setImageDrawable(fragment.getHostContext().getResources().getDrawable(R.drawable.ic_three_strings));
                                } else if(response.getData().getInverterType().equals("ICRUZE")||response.getData().getInverterType().equals("OPTIMUS")||response.getData().getInverterType().equals("ZELIOWIFIV2")||response.getData().getInverterType().equals("REGALIA")){
                                    response.getData().getSolarPecentInConsumption();
                                    fragment.textRoiLabel.setText("Power Backup");
                                    // An empty backup string shows the no-power-cut sentence, and
                                    // a null one shows "0" backup.
                                    if ("".equals(response.getData().getTotalPowerBackup())){
                                        fragment.textRoiValue.setText("Yesterday, There was no power cut.");
                                    }else {
                                        fragment.textRoiValue.setText("Yesterday, your system had provided " + (response.getData().getTotalPowerBackup() == null ? "0" : response.getData().getTotalPowerBackup()) + " power backup");
                                    }
                                    fragment.imageRoiIcon.setImageDrawable(fragment.getHostContext().getResources().getDrawable(R.drawable.ic_power_backup));


                                    // Null consumption values show "0 kWh"; other values are shown
                                    // as returned.
                                    if (response.getData().getTodayConsumption() == null) {
                                        fragment.textDeviceInfo.setText("0 kWh");
                                    } else {
                                        fragment.textDeviceInfo.setText(response.getData().getTodayConsumption());
                                    }
                                    if (response.getData().getLifetimeConsumption() == null) {
                                        fragment.textDeviceStatus.setText("0 kWh");
                                    } else {
                                        fragment.textDeviceStatus.setText(response.getData().getLifetimeConsumption());
                                    }
                                }else {
                                    // For example, a share of 42.5 gives "Energy Freedom - \n42.5%
                                    // Self Powered".
                                    Double solarPercent = response.getData().getSolarPecentInConsumption();
                                    fragment.textRoiLabel.setText("Energy Freedom - \n" + solarPercent + "% Self Powered");
                                    fragment.textRoiValue.setText("Yesterday, " + solarPercent + "% of your home's power was provided by clean, green solar energy, making a positive impact on the environment.");
                                    fragment.imageRoiIcon.setImageDrawable(fragment.getHostContext().getResources().getDrawable(R.drawable.ic_energy_freedom_white));
                                }
                            } catch (Exception e) {
                                Log.d("Exception", e.getMessage());
                            }
                            // NetworkUtils is initialised with the context before its connectivity
                            // flag is read.
                            NetworkUtils.init(fragment.getHostContext());
                            if (NetworkUtils.connectivity.isOnline()) {
                                // countDownTimer is static, shared by every fragment instance.
                                // Cancelling the old timer stops it running alongside the new one.
                                // When offline, any existing timer is left untouched.
                                if (OverviewFragment.countDownTimer != null) {
                                    OverviewFragment.countDownTimer.cancel();
                                }
                                OverviewFragment.countDownTimer = new DashboardRefreshTimer(fragment);
                                OverviewFragment.countDownTimer.start();
                            } else {
                                Toast.makeText(fragment.getHostContext(), "Check your " + " Internet Connection or Try again", Toast.LENGTH_LONG).show();
                            }
                            // One clock reading feeds both the hour gap and the date comparison.
                            long millis = System.currentTimeMillis();
                            long timestamp = response.getData().getStats().getLastUpdatedTimestamp() * 1000L;
                            // Integer hours since the last update. 150 minutes is 9,000,000 ms,
                            // which gives 2; 119 minutes gives 1.
                            int hours = (int) ((millis - timestamp) / (1000 * 60 * 60));
                            String type = response.getData().getInverterType();
                            // Only a gap of two or more whole hours counts as offline, and it also
                            // forces status colour 0.
                            if (hours > 1) {
                                fragment.showStatusMessage("Offline", type);
                                fragment.setStatusColor(0);
                            } else {
                                // When the device is recent, the doubleBlocker message is shown if
                                // present; otherwise the status message is cleared.
                                if (response.getData().getDoubleBlocker() == null) {
                                    fragment.showStatusMessage("", "");
                                } else {
                                    fragment.showStatusMessage(response.getData().getDoubleBlocker(), "");
                                }
                            }
                            // Formatting as yyyyMMdd turns each day into an eight-digit integer
                            // whose order matches calendar order.
                            DateFormat dateReset = new SimpleDateFormat("yyyyMMdd");
                            int resetDate = Integer.parseInt(dateReset.format(new Date(millis)));
                            int deviceDate = Integer.parseInt(dateReset.format(new Date(timestamp)));
                            // Compares calendar dates (year, month and day), in the default time zone. With
                            // today on the 15th and the last update on the 14th, today's energy
                            // text set above is overwritten with 0 kWh.
                            if (resetDate > deviceDate) {
                                fragment.textEnergyToday.setText("0 kWh");
                            }
                            // This runs on every 200 response, even if the try blocks above
                            // stopped early.
                            fragment.updateCardsForInverterType(response.getData().getInverterType(), response.getData().getStats().getMappingProtocol());
                            fragment.bindPlantDetails(response);
                        } else if (response.getStatus() == 400) {
                            fragment.showStatusMessage("wifi_configure_not_complete", "");
                        } else {
                            // Any other status fills the summary texts with NA and hides the
                            // slider.
                            fragment.textEnergyToday.setText(" NA " + "" + " kWh");
                            fragment.textEnergyTotal.setText("NA " + "" + " kWh");
                            fragment.textRoiLabel.setText("NA % Self Powered");
                            fragment.textNoPlantLabel.setText("NA");
                            fragment.textSubtitle.setText("NA");
                            // Without usable data, the inverter type currently shown on screen
                            // chooses the cards.
                            fragment.updateCardsForInverterType(fragment.textInverterTypeValue.getText().toString().trim(), "");
                            fragment.viewPagerSlider.setVisibility(View.GONE);
                            fragment.showStatusMessage("API Error","");
                        }
                    } else {
                        // A null response resets like the other-status branch, but it also hides
                        // the ROI card and the consumption label, and it leaves the subtitle
                        // unchanged.
                        dialog.dismiss();
                        fragment.textEnergyToday.setText(" NA " + "" + " kWh");
                        fragment.textEnergyTotal.setText("NA " + "" + " kWh");
                        fragment.textRoiLabel.setText("NA % Self Powered");
                        fragment.textNoPlantLabel.setText("NA");
                        fragment.updateCardsForInverterType(fragment.textInverterTypeValue.getText().toString().trim(), "");
                        fragment.viewPagerSlider.setVisibility(View.GONE);
                        fragment.showStatusMessage("API Error","");
                        fragment.cardRoi.setVisibility(View.GONE);
                        fragment.textConsumptionLabel.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    // Plant list. Its status decides between an empty-state layout and choosing a
                    // plant.
                    PlantListResponse response = (PlantListResponse) value;
                    Dialog dialog = progressDialog;
                    OverviewFragment fragment = this.fragment;
                    if (response != null) {
                        dialog.dismiss();
                        // Both lists are cleared before the status is checked, so any non-null
                        // response drops previously loaded plants. A null response keeps them.
                        fragment.primaryInverters.clear();
                        fragment.secondaryInverters.clear();
                        if (response.getStatus() == 200) {
                            // A 200 response with no plants at all gets the same layout as a 204
                            // response.
                            if (response.getData().getPrimaryPlant().isEmpty() && response.getData().getSecondaryPlant().isEmpty()) {
                                fragment.layoutOfflineInfo.setVisibility(View.VISIBLE);
                                fragment.layoutBatteryInfo.setVisibility(View.VISIBLE);
                                fragment.layoutErrorCard.setVisibility(View.GONE);
                                fragment.layoutSecondaryInfo.setVisibility(View.GONE);
                                fragment.layoutGridInfo.setVisibility(View.GONE);
                            } else {
                                PlantListData plantListData = response.getData();
                                // The fragment's lists are replaced by the response's lists.
                                fragment.primaryInverters= plantListData.getPrimaryPlant();
                                fragment.secondaryInverters = plantListData.getSecondaryPlant();
                                // The primary plant wins. The secondary plant is used only when
                                // there is no primary.
                                if (!fragment.primaryInverters.isEmpty()) {
                                    fragment.selectPlant("Primary", fragment.primaryInverters);
                                } else if (!fragment.secondaryInverters.isEmpty()) {
                                    fragment.selectPlant("Secondary", fragment.secondaryInverters);
                                }
                            }
                        } else if (response.getStatus() == 204) {
                            fragment.layoutOfflineInfo.setVisibility(View.VISIBLE);
                            fragment.layoutBatteryInfo.setVisibility(View.VISIBLE);
                            fragment.layoutErrorCard.setVisibility(View.GONE);
                            fragment.layoutSecondaryInfo.setVisibility(View.GONE);
                            fragment.layoutGridInfo.setVisibility(View.GONE);
                        } else {
                            // Other statuses show the same layout as 204 and also hide the slider.
                            fragment.layoutOfflineInfo.setVisibility(View.VISIBLE);
                            fragment.layoutBatteryInfo.setVisibility(View.VISIBLE);
                            fragment.layoutErrorCard.setVisibility(View.GONE);
                            fragment.layoutSecondaryInfo.setVisibility(View.GONE);
                            fragment.viewPagerSlider.setVisibility(View.GONE);
                            fragment.layoutGridInfo.setVisibility(View.GONE);
                        }
                    } else {
                        // A null response shows the API error and hides the slider. The plant
                        // lists and layouts are left as they were.
                        fragment.showStatusMessage("API Error","");
                        dialog.dismiss();
                        fragment.viewPagerSlider.setVisibility(View.GONE);
                    }
                    return;
                }
        }
    }
}
