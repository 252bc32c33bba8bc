/*
 * Builds the pages of a ViewPager slider from a list of SliderUtils readings: the page count is
 * the list size, and the page at position i is filled from list element i. b reports that count, c
 * inflates and fills a page, adds it to the pager at child index 0 and returns the view itself, d
 * matches a view to a returned object only when they are the same object, and a removes that
 * object from the pager. Inside c the inverter type string first picks one of three layout
 * families, and the position then picks the layout within that family. Flow diagrams are set from
 * string codes, either inline or through SliderViewHelper, and the inflater field is fetched again
 * on every c call.
 */
package app.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.x_2;
import androidx.viewpager.widget.ViewPager;

import app.listeners.DialogClickListener;
import app.slider.SliderViewHelper;

import J0.a_2;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.response.SliderUtils;

import java.util.ArrayList;

/**
 * Extends a_2 and overrides the four methods shown; its own state is just the reading list, the
 * context and the cached inflater.
 */
public final class SliderPagerAdapter extends a_2 {
    /**
     * Raw list whose elements c casts to SliderUtils, so every element must be one; its size is
     * the page count reported by b.
     */
    public final ArrayList utilsList;
    /**
     * Used in c both to obtain the layout inflater and as the context passed to
     * SliderViewHelper.updateBatteryIcon.
     */
    public final x_2 context;
    /**
     * Overwritten at the start of every c call, so it always holds the inflater used for the most
     * recent page.
     */
    public LayoutInflater inflater;


    /**
     * Keeps the caller's list reference rather than a copy, so later additions or removals by the
     * caller change what b reports and what c reads.
     */
    public SliderPagerAdapter(ArrayList  arrayList, x_2 context) {
        this.utilsList = arrayList;
        this.context = context;
    }

    @Override
    public final int b() {
        return this.utilsList.size();
    }

    @Override
    public final boolean d(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final void a(ViewPager viewPager, Object obj) {
        viewPager.removeView((View) obj);
    }

    @Override
    public final View c(ViewPager viewPager, int i) {
        View inflate;
        // Position i indexes the list directly, so it must lie between 0 and size minus 1.
        SliderUtils sliderObject = (SliderUtils) this.utilsList.get(i);
        // The inflater is fetched from the context's system service on each call rather than once
        // in the constructor.
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // First family: either of two exact type strings. Position 1 gets the trees, CO2 and coal
        // page; every other position, including 0, gets the phase and flow page built in the else
        // branch.
        if (sliderObject.getInverter_type().equals("GTI") || sliderObject.getInverter_type().equals("ThinkPower")) {
            if (i == 1) {
                // Inflated with no parent, so the view stays detached until the addView at the end
                // of this method.
                inflate = this.inflater.inflate(R.layout.slider_design_4, null);
                TextView tvTreePlanted  = inflate.findViewById(R.id.tree_planted);
                TextView tvCo2Saved  = inflate.findViewById(R.id.co2_saved);

                // These three values are shown as returned, with no unit suffix added, unlike the
                // readings on the other pages.
                tvTreePlanted.setText(sliderObject.getEquivalentTreesPlanted());
                tvCo2Saved.setText(sliderObject.getCo2EmissionSaved());
                ((TextView) inflate.findViewById(R.id.carbon_saved)).setText(sliderObject.getCoalNotBurned());
            } else {
                // Flow page for this family: three phase rows, a grid and solar flow diagram, and
                // inverter details with a settings button.
                inflate = this.inflater.inflate(R.layout.slider_design_6, null);
                ProgressBar progressLeftTopBar = inflate.findViewById(R.id.progress_line_top_gti);
                ProgressBar progressRightBottomBar = inflate.findViewById(R.id.progress_line_bottom_gti);
                View gridLine = inflate.findViewById(R.id.line_top_gti);
                View batLine = inflate.findViewById(R.id.line_right_gti);

                LinearLayout aPhaseLayout = inflate.findViewById(R.id.aPhaseLayout);
                TextView aPhaseVoltage = inflate.findViewById(R.id.a_phase_voltage);
                View aPhaseDivider = inflate.findViewById(R.id.aPhaseDivider);
                TextView aPhaseIndicatorTV = inflate.findViewById(R.id.a_phase_indicator_textView);
                TextView inverterStateTV = inflate.findViewById(R.id.txtInverterState);
                LinearLayout mainFlowLayout = inflate.findViewById(R.id.rlMain01);
                LinearLayout bPhaseLayout = inflate.findViewById(R.id.bPhaseLayout);
                TextView bPhaseVoltage = inflate.findViewById(R.id.b_phase_voltage);
                View bCPhaseDivider = inflate.findViewById(R.id.bCPhaseDivider);
                TextView bPhaseIndicatorTV = inflate.findViewById(R.id.b_phase_indicator_textView);
                ImageView solarToInv = inflate.findViewById(R.id.icSolarToInvGti);
                ImageView gridToInv = inflate.findViewById(R.id.icGridToInvGti);
                LinearLayout cPhaseLayout = inflate.findViewById(R.id.cPhaseLayout);
                TextView cPhaseVoltage = inflate.findViewById(R.id.c_phase_voltage);
                TextView cPhaseIndicatorTV = inflate.findViewById(R.id.c_phase_indicator_textView);

                // Both dividers start hidden; aPhaseDivider reappears only when phase B has a
                // voltage and bCPhaseDivider only when phase C does, whatever the phases before
                // them show.
                aPhaseDivider.setVisibility(View.GONE);
                bCPhaseDivider.setVisibility(View.GONE);

                // label given to the next phase that has a voltage
                String phaseIndicator = "A Phase";

                // Example: A = 0, B = 231.5, C = 229.0 hides the A row, labels B "A Phase" and C
                // "B Phase", and shows both dividers; with all three above zero the labels come
                // out A, B, C. A non-numeric voltage string makes parseDouble throw, and nothing
                // in this branch catches it.
                if (Double.parseDouble(sliderObject.getPhase_a_voltage()) > 0) {
                    aPhaseVoltage.setText(sliderObject.getPhase_a_voltage() + " V");
                    aPhaseIndicatorTV.setText("A Phase");
                    phaseIndicator = "B Phase";
                } else {
                    // The voltage text is still written into the row before the whole row is
                    // hidden, and the indicator label is left as the layout sets it.
                    aPhaseVoltage.setText(sliderObject.getPhase_a_voltage() + " V");
                    aPhaseLayout.setVisibility(View.GONE);
                }

                // Phase B takes whichever label is pending, so it reads "A Phase" whenever phase A
                // was skipped.
                if (Double.parseDouble(sliderObject.getPhase_b_voltage()) > 0) {
                    bPhaseVoltage.setText(sliderObject.getPhase_b_voltage() + " V");
                    bPhaseIndicatorTV.setText(phaseIndicator);
                    aPhaseDivider.setVisibility(View.VISIBLE);
                    phaseIndicator = "C Phase";
                } else {
                    bPhaseVoltage.setText(sliderObject.getPhase_b_voltage() + " V");
                    bPhaseLayout.setVisibility(View.GONE);
                }

                // Phase C takes the pending label, which is "A Phase", "B Phase" or "C Phase"
                // depending on how many of A and B had a voltage.
                if (Double.parseDouble(sliderObject.getPhase_c_voltage()) > 0) {
                    cPhaseVoltage.setText(sliderObject.getPhase_c_voltage() + " V");
                    bCPhaseDivider.setVisibility(View.VISIBLE);
                    cPhaseIndicatorTV.setText(phaseIndicator);
                } else {
                    cPhaseVoltage.setText(sliderObject.getPhase_c_voltage() + " V");
                    cPhaseLayout.setVisibility(View.GONE);
                }

                Double solarVoltage = Double.valueOf(sliderObject.getSolar_power());

                //grid
                if (sliderObject.getGrid_state().equals("1")) {
                    // Grid state "1" is tested before any animation code, so it wins over them:
                    // the state text replaces the main flow row, both links get the inactive
                    // drawable from the application-wide context, and only the static lines stay
                    // visible.
                    inverterStateTV.setVisibility(View.VISIBLE);
                    mainFlowLayout.setVisibility(View.GONE);
                    gridToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_grid_inactive));
                    solarToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_grid_inactive));
                    progressLeftTopBar.setVisibility(View.GONE);
                    progressRightBottomBar.setVisibility(View.GONE);
                    gridLine.setVisibility(View.VISIBLE);
                    batLine.setVisibility(View.VISIBLE);
                } else if (sliderObject.getAnimationFlow().equals("5.2")) {
                    // Code "5.2" shows the flow row with active link drawables and static lines;
                    // "5.1" differs only in showing the two progress bars in place of the lines.
                    // Any other code, with a grid state other than "1", leaves these views as the
                    // layout defines them.
                    inverterStateTV.setVisibility(View.GONE);
                    mainFlowLayout.setVisibility(View.VISIBLE);
                    gridToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    solarToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    progressLeftTopBar.setVisibility(View.GONE);
                    progressRightBottomBar.setVisibility(View.GONE);
                    gridLine.setVisibility(View.VISIBLE);
                    batLine.setVisibility(View.VISIBLE);
                } else if (sliderObject.getAnimationFlow().equals("5.1")) {
                    inverterStateTV.setVisibility(View.GONE);
                    mainFlowLayout.setVisibility(View.VISIBLE);
                    gridToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    solarToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    progressLeftTopBar.setVisibility(View.VISIBLE);
                    progressRightBottomBar.setVisibility(View.VISIBLE);
                    gridLine.setVisibility(View.GONE);
                    batLine.setVisibility(View.GONE);
                }

                // Inverter details are looked up after the flow diagram; the solar power value is
                // shown with a kW suffix.
                TextView inverterModel = inflate.findViewById(R.id.inverterModelGti);
                TextView dataLogger = inflate.findViewById(R.id.dataLoggerGti);
                TextView acOutputType = inflate.findViewById(R.id.ac_output_type);
                ((TextView) inflate.findViewById(R.id.tv_solar_power_gti)).setText(sliderObject.getSolar_power() + " kW");
                AppCompatButton settingButton = inflate.findViewById(R.id.inverter_setting_gti);

                inverterModel.setText(sliderObject.getInverterModel());
                // Prefixes the device id with a fixed label.
                dataLogger.setText("Data Logger SN: " + sliderObject.getDeviceId());
                acOutputType.setText(sliderObject.getAc_output_type());
                // Ratings above 25 hide the button; the listener below is attached regardless, but
                // a GONE view takes no touches.
                if (sliderObject.getInverterRating() > 25) {
                    settingButton.setVisibility(View.GONE);
                }
                // Click handling is delegated to DialogClickListener, given this adapter, the
                // integer 9 and this page's entry.
                settingButton.setOnClickListener(new DialogClickListener(this, 9, sliderObject));
            }
        }else if (sliderObject.getInverter_type().equals("ICRUZE") || sliderObject.getInverter_type().equals("OPTIMUS") || sliderObject.getInverter_type().equals("REGALIA") || sliderObject.getInverter_type().equals("ZELIOWIFIV2")){
            // Second family: four exact type strings. Position 0 gets the detail page; every other
            // position gets the battery and flow page.
            if (i == 0) {
                inflate = this.inflater.inflate(R.layout.fragment_regalia, null);

                LinearLayoutCompat optimusVoltageLayout = inflate.findViewById(
                        R.id.optimus_voltage_layout);
                TextView outputVoltage = inflate.findViewById(R.id.optimus_output_voltage);
                TextView batteryVoltage = inflate.findViewById(R.id.batteryVoltage);
                TextView charging_current = inflate.findViewById(R.id.charging_current);
                TextView runningLoadCurrent = inflate.findViewById(R.id.running_load_current);
                TextView operatingMode = inflate.findViewById(R.id.operatingMode);
                TextView inverterModel = inflate.findViewById(R.id.inverterModel);
                TextView dataLogger = inflate.findViewById(R.id.dataLogger);

                // Each reading is shown with its unit appended by plain string concatenation.
                charging_current.setText(sliderObject.getCharging_current() + " A");
                runningLoadCurrent.setText(sliderObject.getCurrentRunningLoadPercentage() + " %");
                inverterModel.setText(sliderObject.getInverterModel());
                dataLogger.setText("Data Logger SN: " + sliderObject.getDeviceId());
                batteryVoltage.setText(sliderObject.getBatteryVoltage() + " V");
                operatingMode.setText(sliderObject.getOperatingMode());

                // A single model name, compared ignoring case, shows the output voltage row with
                // its value; every other model hides that row and leaves its text unset.
                if (sliderObject.getModelName().equalsIgnoreCase("Optimus 4300+")) {
                    outputVoltage.setText(sliderObject.getOutputVoltage() + " V");
                    optimusVoltageLayout.setVisibility(View.VISIBLE);
                } else {
                    optimusVoltageLayout.setVisibility(View.GONE);
                }
            } else {
                String inverterType = sliderObject.getInverter_type();
                // The battery and flow layout for this family, filled wholly by SliderViewHelper
                // calls.
                inflate = this.inflater.inflate(R.layout.fragment_slider_optimus, null);

                // The discharge percentage must be an integer string: "45" gives 45, while "45.5"
                // makes parseInt throw, and no catch surrounds this branch.
                int chargingPercantage = Integer.parseInt(sliderObject.getBattery_discharge_percentage());
                // The helper receives the inflated page, the percentage and the context to set the
                // battery level view.
                SliderViewHelper.updateBatteryIcon(inflate, chargingPercantage, context);

                // The mapping protocol picks the flow helper: exactly "BITWISE" uses
                // updateAnimationFlow7, any other value updateAnimationFlow6; both get the page
                // and the entry.
                if (sliderObject.getMappingProtocol().equals("BITWISE")) {
                    SliderViewHelper.updateAnimationFlow7(inflate, sliderObject);
                } else {
                    SliderViewHelper.updateAnimationFlow6(inflate, sliderObject);
                }
            }

        }else {
            // Third family, every other type string. Position 0 gets the readings table, position
            // 2 the trees, CO2 and coal page, and positions 1 and 3 or more the summary page with
            // charge status and a flow diagram.
            if (i == 0) {
                inflate = this.inflater.inflate(R.layout.slider_onboarding_first, null);
                TextView solarVoltage = inflate.findViewById(R.id.solar_voltage);
                TextView pvCurrent = inflate.findViewById(R.id.pv_current);
                TextView charging_current = inflate.findViewById(R.id.charging_current);
                TextView inverterCurrent = inflate.findViewById(R.id.inverter_current);
                TextView outputVoltage = inflate.findViewById(R.id.output_voltage);
                TextView gcCurrent = inflate.findViewById(R.id.gc_current);
                TextView runningLoadCurrent = inflate.findViewById(R.id.running_load_current);
                TextView inverterModel = inflate.findViewById(R.id.inverterModel);
                TextView dataLogger = inflate.findViewById(R.id.dataLogger);
                TextView batteryCurrent = inflate.findViewById(R.id.batteryCurrent);
                TextView batteryVoltage = inflate.findViewById(R.id.batteryVoltage);
                TextView operatingMode = inflate.findViewById(R.id.operatingMode);

                LinearLayoutCompat solarVoltageLayout = inflate.findViewById(R.id.solar_voltage_layout);
                LinearLayoutCompat pvCurrentLayout = inflate.findViewById(R.id.pv_current_layout);
                LinearLayoutCompat inverterCurrentLayout = inflate.findViewById(
                        R.id.inverter_current_layout);
                LinearLayoutCompat outputVoltageLayout = inflate.findViewById(R.id.output_voltage_layout);
                LinearLayoutCompat gcCurrentLayout = inflate.findViewById(R.id.gc_current_layout);
                LinearLayoutCompat runningCurrentLayout = inflate.findViewById(
                        R.id.running_current_layout);
                LinearLayoutCompat batteryVoltageLayout = inflate.findViewById(
                        R.id.battery_voltage_layout);
                LinearLayoutCompat batteryCurrentLayout = inflate.findViewById(
                        R.id.battery_current_layout);
                LinearLayoutCompat optimusLayout = inflate.findViewById(
                        R.id.optimus_layout);

                // All readings are written before any row is hidden, so the visibility rules below
                // only choose which of the filled rows appear.
                solarVoltage.setText(sliderObject.getSolarVoltage() + " V");
                pvCurrent.setText(sliderObject.getPvCurrent() + " A");
                batteryVoltage.setText(sliderObject.getBatteryVoltage() + " V");
                charging_current.setText(sliderObject.getCharging_current() + " A");
                inverterCurrent.setText(sliderObject.getInverterCurrent() + " A");
                outputVoltage.setText(sliderObject.getOutputVoltage() + " V");
                gcCurrent.setText(sliderObject.getGridCTCurrent() + " A");
                runningLoadCurrent.setText(sliderObject.getCurrentRunningLoadPercentage() + " %");
                inverterModel.setText(sliderObject.getInverterModel());
                dataLogger.setText("Data Logger SN: " + sliderObject.getDeviceId());
                batteryCurrent.setText(sliderObject.getInverterCurrent() + " A");
                operatingMode.setText(sliderObject.getOperatingMode());


                // Visibility rules run in order, and a later one can undo an earlier one. A type
                // containing either casing of the checked substring hides both battery rows and
                // shows PV current.
                if (sliderObject.getInverter_type()
                        .contains("Solarverter") || sliderObject.getInverter_type()
                        .contains("SOLARVERTER")) {
                    batteryVoltageLayout.setVisibility(View.GONE);
                    batteryCurrentLayout.setVisibility(View.GONE);
                    pvCurrentLayout.setVisibility(View.VISIBLE);
                }
                // Substring matches on the type string or on the model string; either one hides
                // the solar voltage row and shows PV current.
                if (sliderObject.getInverter_type()
                        .contains("Hybrid") || sliderObject.getInverterModel().contains("PCU")) {
                    solarVoltageLayout.setVisibility(View.GONE);
                    pvCurrentLayout.setVisibility(View.VISIBLE);
                }

                if (sliderObject.getInverter_type().equals("ICRUZE") || sliderObject.getInverter_type().equals("OPTIMUS")) {
                    outputVoltageLayout.setVisibility(View.GONE);
                    gcCurrentLayout.setVisibility(View.GONE);
                    runningCurrentLayout.setVisibility(View.GONE);
                    batteryVoltageLayout.setVisibility(View.GONE);
                    batteryCurrentLayout.setVisibility(View.GONE);
                    optimusLayout.setVisibility(View.VISIBLE);
                    pvCurrentLayout.setVisibility(View.VISIBLE);
                    solarVoltageLayout.setVisibility(View.VISIBLE);
                    inverterCurrentLayout.setVisibility(View.VISIBLE);
                }


            } else if (i == 2) {
                // Same layout and fill as the first family's position-1 page, here placed at
                // position 2.
                inflate = this.inflater.inflate(R.layout.slider_design_4, null);
                TextView tvTreePlanted  = inflate.findViewById(R.id.tree_planted);
                TextView tvCo2Saved  = inflate.findViewById(R.id.co2_saved);
                TextView tvCarbonSaved  = inflate.findViewById(R.id.carbon_saved);

                tvTreePlanted.setText(sliderObject.getEquivalentTreesPlanted());
                tvCo2Saved.setText(sliderObject.getCo2EmissionSaved());
                tvCarbonSaved.setText(sliderObject.getCoalNotBurned());
            }else {
                // Summary page: solar power, input voltage, priority, consumption, charge status
                // and remaining time, battery icon and flow diagram.
                inflate = this.inflater.inflate(R.layout.slider_design_1, null);
                TextView tvSolarPower = inflate.findViewById(R.id.tv_solar_power);
                TextView tvConsumption = inflate.findViewById(R.id.tv_consumption);
                TextView settingsBtn = inflate.findViewById(R.id.inverter_setting);
                TextView inputVoltage = inflate.findViewById(R.id.input_voltage);
                TextView tvBackUp = inflate.findViewById(R.id.availableBackup);
                TextView chargingStatus = inflate.findViewById(R.id.charging_status);
                TextView priority = inflate.findViewById(R.id.priority);

                // Solar power and input voltage are always shown, with kW and V suffixes, before
                // any type check.
                tvSolarPower.setText(sliderObject.getSolar_power()+" kW");
                inputVoltage.setText(sliderObject.getInput_voltage()+" V");

                // Only the exact type string here combined with the "BITWISE" protocol blanks
                // priority and consumption and hides the settings button; every other combination
                // shows priority, consumption in kW and the button.
                if (sliderObject.getInverter_type().equals("SOLARVERTERPRO")) {
                    if (sliderObject.getMappingProtocol().equals("BITWISE")) {
                        priority.setText("");
                        tvConsumption.setText("");
                        settingsBtn.setVisibility(View.GONE);
                    } else {
                        priority.setText("Priority: " + sliderObject.getSolarSetting());
                        tvConsumption.setText(sliderObject.getConsumptionValue() + " kW");
                        settingsBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    priority.setText("Priority: " + sliderObject.getSolarSetting());
                    tvConsumption.setText(sliderObject.getConsumptionValue() + " kW");
                    settingsBtn.setVisibility(View.VISIBLE);
                }

                // The listener gets this adapter, the integer 10 and the button view itself, and
                // is attached even when the button was hidden above.
                settingsBtn.setOnClickListener(new DialogClickListener(this,10,settingsBtn));
                // Everything in this block is guarded: an exception is only logged, any text set
                // before the failing step stays on screen, and the page is still added to the
                // pager.
                try {
                    if (sliderObject.getInverter_type()
                            .equals("SOLARVERTERPRO") && sliderObject.getMappingProtocol().equals("BITWISE")) {
                        // In this mode charging means discharge at most equal to charging current:
                        // discharge 2.5 with charging 4.0 gives "Charging", while 4.0 with 2.5
                        // gives "Discharging".
                        if (Double.parseDouble(sliderObject.getDischarge()) <= Double.parseDouble(sliderObject.getCharging_current())) {
                            chargingStatus.setText("Charging");
                            String chargingRemaining = sliderObject.getTime_remaining_for_charging();
                            // The time is split on colons and needs at least two parts, otherwise
                            // the backup text keeps its layout value. "0:45" gives "( 45 min to
                            // charge )" and "2:05" gives "( 2 Hour 05 min to charge )"; "00:45" is
                            // not exactly "0", so it gives "( 00 Hour 45 min to charge )".
                            String[] splitted = chargingRemaining.split(":");
                            if(splitted.length >= 2){
                                if(splitted[0].equals("0")){
                                    tvBackUp.setText("( "+splitted[1]+" min to charge )");
                                }else{
                                    tvBackUp.setText("( "+splitted[0]+" Hour "+splitted[1]+" min to charge )");
                                }
                            }

                            // While charging the battery icon is drawn from the charge percentage;
                            // while discharging it is drawn from the discharge percentage.
                            int chargingPercantage = Integer.parseInt(sliderObject.getBattery_charge_percentage());
                            SliderViewHelper.updateBatteryIcon(inflate,chargingPercantage,context);
                        } else {
                            chargingStatus.setText("Discharging");
                            // Backup time uses the same hours and minutes split, so "1:30" gives
                            // "( 1 Hour 30 Min remaining )". A value with no colon makes
                            // splitted[1] throw, and the catch below absorbs it after
                            // "Discharging" has already been set.
                            String backUp = sliderObject.getAvailable_backup();
                            String[] splitted = backUp.split(":");
                            if (splitted[0].equals("0")){
                                tvBackUp.setText("( "+splitted[1]+" Min remaining )");
                            }else{
                                tvBackUp.setText("( "+splitted[0]+" Hour "+splitted[1]+" Min remaining )");
                            }

                            int chargingPercantage = Integer.parseInt(sliderObject.getBattery_discharge_percentage());
                            SliderViewHelper.updateBatteryIcon(inflate,chargingPercantage,context);
                        }
                    } else {
                        // Every other type or protocol uses a fixed threshold: a discharge of 1.0
                        // or less counts as charging, so 1.0 gives "Charging" and 1.2 gives
                        // "Discharging".
                        if (Double.parseDouble(sliderObject.getDischarge()) <= 1) {
                            chargingStatus.setText("Charging");
                            String chargingRemaining = sliderObject.getTime_remaining_for_charging();
                            String[] splitted = chargingRemaining.split(":");
                            if(splitted.length >= 2){
                                if(splitted[0].equals("0")){
                                    tvBackUp.setText("( "+splitted[1]+" min to charge )");
                                }else{
                                    tvBackUp.setText("( "+splitted[0]+" Hour "+splitted[1]+" min to charge )");
                                }
                            }

                            int chargingPercantage = Integer.parseInt(sliderObject.getBattery_charge_percentage());
                            SliderViewHelper.updateBatteryIcon(inflate,chargingPercantage,context);
                        } else {
                            chargingStatus.setText("Discharging");
                            String backUp = sliderObject.getAvailable_backup();
                            String[] splitted = backUp.split(":");
                            // Minutes alone are shown only when the hour part is exactly "0";
                            // otherwise both parts are shown as they appear in the string.
                            if (splitted[0].equals("0")){
                                tvBackUp.setText("( "+splitted[1]+" Min remaining )");
                            }else{
                                tvBackUp.setText("( "+splitted[0]+" Hour "+splitted[1]+" Min remaining )");
                            }
                            int chargingPercantage = Integer.parseInt(sliderObject.getBattery_discharge_percentage());
                            SliderViewHelper.updateBatteryIcon(inflate,chargingPercantage,context);
                        }
                    }

                } catch (Exception e) {
                    // Logs under the tag "Exception"; when the failure comes before
                    // updateBatteryIcon, the battery icon keeps its inflated state.
                    Log.d("Exception",e.getMessage());
                }

                // Exact uppercase match, unlike the substring test on the readings page; this type
                // draws its flow diagram inline, while all other types in this family go to
                // updateAnimationFlow1To3.
                if(sliderObject.getInverter_type().equals("HYBRID")) {
                    ProgressBar progressLeftTopBar = inflate.findViewById(R.id.progress_line_top);
                    ProgressBar progressLeftBottomBar = inflate.findViewById(
                            R.id.ic_progress_bar_leftBottom);
                    ProgressBar progressRightTopBar = inflate.findViewById(R.id.ic_progress_bar_right);
                    ProgressBar progressRightBottomBar = inflate.findViewById(R.id.progress_line_bottom);

                    ImageView gridToInv = inflate.findViewById(R.id.icGridToInv);
                    ImageView solarToInv = inflate.findViewById(R.id.icSolarToInv);
                    ImageView invToLoad = inflate.findViewById(R.id.icInvToLoad);
                    ImageView onLineIcon = inflate.findViewById(R.id.icOnlineIcon);


                    View gridLine = inflate.findViewById(R.id.line_top);
                    View batToLoadLine = inflate.findViewById(R.id.bat_to_load_line);
                    View invToLoadLine = inflate.findViewById(R.id.inv_to_load_line);
                    View batLine = inflate.findViewById(R.id.line_right);


                    // These parses sit outside the try block above, so a non-numeric solar power
                    // or charging current throws out of c.
                    double solar = Double.parseDouble(sliderObject.getSolar_power());
                    double charging = Double.parseDouble(sliderObject.getCharging_current());

                    // Grid state "0" picks the inactive drawable and "1" the active one; any other
                    // value leaves the background from the layout.
                    if (sliderObject.getGrid_state().equals("0")) {
                        gridToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_grid_inactive));
                    } else if (sliderObject.getGrid_state().equals("1")) {
                        gridToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Solar state "0" is inactive and every other value is treated as active.
                    if (sliderObject.getSolar_state().equals("0")) {
                        solarToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_grid_inactive));
                    } else {
                        solarToInv.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    double inverterCurrent = Double.parseDouble(sliderObject.getInverterCurrent());
                    double dischargeCurrent = Double.parseDouble(sliderObject.getDischarge());
                    double gridCTCurrent = Double.parseDouble(sliderObject.getGrid_CT_Current());
                    String inverterState = sliderObject.getInverter_State();
                    // Each flow code is compared by exact string equality, so "4.1" never matches
                    // "4.10" to "4.15". The codes are distinct, so at most one block applies; with
                    // no match every bar, line and icon keeps its layout state.
                    if (sliderObject.getAnimationFlow().equals("4.1")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setVisibility(View.GONE);
                        progressRightBottomBar.setVisibility(View.GONE);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.VISIBLE);
                        batLine.setVisibility(View.VISIBLE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                    }

                    if (sliderObject.getAnimationFlow().equals("4.2")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        // Rotating by 180 turns the bar end to end. Since each page is freshly
                        // inflated, a rotation only lasts within this call, and blocks that leave
                        // rotation unset keep the layout's value.
                        progressRightBottomBar.setRotation(180);
                        progressLeftBottomBar.setVisibility(View.GONE);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.GONE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.VISIBLE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Sets every view as in "4.2" except the right-bottom bar, whose rotation is 0
                    // here instead of 180.
                    if (sliderObject.getAnimationFlow().equals("4.3")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setRotation(0);
                        progressLeftBottomBar.setVisibility(View.GONE);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.GONE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.VISIBLE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Like "4.3" but with the left-top bar hidden and the inverter-to-load line
                    // shown.
                    if (sliderObject.getAnimationFlow().equals("4.4")) {
                        progressLeftTopBar.setVisibility(View.GONE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setRotation(0);
                        progressLeftBottomBar.setVisibility(View.GONE);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.VISIBLE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.VISIBLE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Right-top and left-bottom bars shown, the battery and inverter-to-load lines
                    // shown, the grid line hidden, and the online icon gets the ic_line_acative_1
                    // drawable.
                    if (sliderObject.getAnimationFlow().equals("4.5")) {
                        progressLeftTopBar.setVisibility(View.GONE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setRotation(0);
                        progressLeftBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setVisibility(View.GONE);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.VISIBLE);
                        batLine.setVisibility(View.VISIBLE);
                        gridLine.setVisibility(View.GONE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                    }

                    // Three bars shown, the left-top one hidden, right-bottom rotated 180; only
                    // the inverter-to-load line is visible and both icons use ic_line_active_0.
                    if (sliderObject.getAnimationFlow().equals("4.7")) {
                        progressLeftTopBar.setVisibility(View.GONE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setRotation(180);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.VISIBLE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.GONE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Left-top and right-bottom bars shown, right-bottom rotated 180, with the
                    // battery-to-load and grid lines; the load icon switches to ic_line_acative_1.
                    if (sliderObject.getAnimationFlow().equals("4.8")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.GONE);
                        progressLeftBottomBar.setVisibility(View.GONE);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setRotation(180);
                        batToLoadLine.setVisibility(View.VISIBLE);
                        invToLoadLine.setVisibility(View.GONE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.VISIBLE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Only the two bottom bars shown, right-bottom rotated 180, with both load
                    // lines visible and the other two hidden.
                    if (sliderObject.getAnimationFlow().equals("4.9")) {
                        progressLeftTopBar.setVisibility(View.GONE);
                        progressRightTopBar.setVisibility(View.GONE);
                        progressLeftBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setRotation(180);
                        batToLoadLine.setVisibility(View.VISIBLE);
                        invToLoadLine.setVisibility(View.VISIBLE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.GONE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Every bar hidden and every static line shown, with ic_line_acative_1 on both
                    // icons.
                    if (sliderObject.getAnimationFlow().equals("4.10")) {
                        progressLeftTopBar.setVisibility(View.GONE);
                        progressRightTopBar.setVisibility(View.GONE);
                        progressLeftBottomBar.setVisibility(View.GONE);
                        progressRightBottomBar.setVisibility(View.GONE);
                        batToLoadLine.setVisibility(View.VISIBLE);
                        invToLoadLine.setVisibility(View.VISIBLE);
                        batLine.setVisibility(View.VISIBLE);
                        gridLine.setVisibility(View.VISIBLE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                    }

                    // The reverse of "4.10": all four bars shown, right-bottom rotated 180, all
                    // static lines hidden and both icons on ic_line_active_0.
                    if (sliderObject.getAnimationFlow().equals("4.11")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setRotation(180);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.GONE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.GONE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Same as "4.11" except that the left-bottom bar is also rotated 180.
                    if (sliderObject.getAnimationFlow().equals("4.12")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setRotation(180);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setRotation(180);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.GONE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.GONE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Like "4.12" but with the right-top bar hidden and the battery-to-load line
                    // shown, and the load icon on ic_line_acative_1.
                    if (sliderObject.getAnimationFlow().equals("4.13")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.GONE);
                        progressLeftBottomBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setRotation(180);
                        progressRightBottomBar.setVisibility(View.VISIBLE);
                        progressRightBottomBar.setRotation(180);
                        batToLoadLine.setVisibility(View.VISIBLE);
                        invToLoadLine.setVisibility(View.GONE);
                        batLine.setVisibility(View.GONE);
                        gridLine.setVisibility(View.GONE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                    }

                    // Left-top bar and left-bottom bar, rotated 180, shown; battery-to-load and
                    // battery lines shown; both icons use ic_line_acative_1.
                    if (sliderObject.getAnimationFlow().equals("4.14")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.GONE);
                        progressLeftBottomBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setRotation(180);
                        progressRightBottomBar.setVisibility(View.GONE);
                        batToLoadLine.setVisibility(View.VISIBLE);
                        invToLoadLine.setVisibility(View.GONE);
                        batLine.setVisibility(View.VISIBLE);
                        gridLine.setVisibility(View.GONE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                    }

                    // Three bars shown, right-bottom hidden, left-bottom rotated 180, with only
                    // the battery line visible and the online icon on ic_line_acative_1.
                    if (sliderObject.getAnimationFlow().equals("4.15")) {
                        progressLeftTopBar.setVisibility(View.VISIBLE);
                        progressRightTopBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setVisibility(View.VISIBLE);
                        progressLeftBottomBar.setRotation(180);
                        progressRightBottomBar.setVisibility(View.GONE);
                        batToLoadLine.setVisibility(View.GONE);
                        invToLoadLine.setVisibility(View.GONE);
                        batLine.setVisibility(View.VISIBLE);
                        gridLine.setVisibility(View.GONE);
                        invToLoad.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_active_0));
                        onLineIcon.setBackgroundDrawable(LuminousConnectApplication.appContext.getDrawable(R.drawable.ic_line_acative_1));
                    }
                } else {
                    // Non-HYBRID types on the summary page get their flow views set by the helper
                    // from the page and the entry.
                    SliderViewHelper.updateAnimationFlow1To3(inflate,sliderObject);
                }
            }

        }
        // Inserted as the pager's first child; returning the same view is what lets d match it and
        // a remove it later.
        viewPager.addView(inflate, 0);
        return inflate;
    }

}
