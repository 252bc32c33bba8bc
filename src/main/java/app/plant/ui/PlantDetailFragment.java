/*
 * Shows one plant's dashboard, filled with generated sample figures and fixed text: two line
 * charts of random five-minute readings, a bar chart of random outage minutes, and a pager of
 * status slides with dot indicators. newInstance packs the plant id and solar type into the
 * fragment arguments, onCreate copies them into plantId and solarType, and onCreateView reads both
 * to pick the slide count, which cards are visible, the badge and the plant type label. Each
 * summary total is summed from the same random values plotted in its chart, so text and chart
 * agree within one inflation. Taps on the links and icons reach onClick, which opens a separate
 * screen with a slide transition.
 */
package app.plant.ui;

import app.home.SliderPagerAdapter;

import X1.n_2;
import X1.o_2;

import Y1.b_2;
import Y1.e_2;
import Y1.h_2;
import Y1.i_2;
import Y1.k_2;

import app.slider.BarChartMarker;
import app.slider.PowerLabelView;

import app.ui.ActionClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoConsumption;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoGenration;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoNotificationList;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoPlantItemMenu;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoPowerCut;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoSaving;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoWeatherForcastWeek;
import com.mitalio.connect.model.response.SliderUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Registered as the click listener for eight views in onCreateView. detailsButton gets its own
 * ActionClickListener, so onClick never sees it.
 */
public class PlantDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Every view field is bound in onCreateView and holds null until then, so no other method may
     * use them before that call has run.
     */
    public TextView selfPoweredText, descriptionText, titleText, powerValueText, consumptionText, generationText, powerCutText, temperatureText, weatherText, energyText, totalEnergyText, returnOnInvestmentText, consumptionLink, powerCutLink, detailsButton, savingsLink, menuLink, plantCodeText, plantNameText, plantTypeText, lastUpdatedText, generationLink;
    public ImageView notificationButton, weatherButton, temperatureIcon;
    public LineChart generationChart, consumptionChart;
    private final ArrayList<String> plantConsumptionHours = new ArrayList<>();
    private final ArrayList<String> plantHours = new ArrayList<>();
    /**
     * Labels for the power-cut bars. Label i and bar i are appended in the same loop iteration, so
     * their positions line up.
     */
    public final ArrayList<String> hourLabels = new ArrayList<>();
    private final ArrayList<Integer> powerCutTime = new ArrayList<>();
    public BarChart powerCutChart;
    public CardView generationCard,solarInfoCard,powerCard,solarBadgeCard;
    public TextView solarBadgeText;
    public LinearLayoutCompat bottomInfoLayout;
    public LinearLayoutCompat solarSummaryLayout,consumptionInfoLayout;
    public TextView summaryTitle;
    public HorizontalScrollView horizontalScroll;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Both default to empty strings so the equals checks in onCreateView can run when no arguments
     * exist. A null passed to newInstance replaces the default and makes those equals calls throw.
     */
    public String plantId = "", solarType = "";
    public final String plantName = "";
    public View rootView;
    /**
     * One indicator per pager page, indexed like the pages.
     */
    public ImageView[] dotViews;
    public ViewPager sliderPager;
    public LinearLayout sliderDots;
    /**
     * Recomputed in onCreateView: 2 for three named plant ids and 3 for any other, then
     * overwritten with the size of the adapter's list.
     */
    public int sliderCount = 3;
    public SliderPagerAdapter sliderAdapter;
    public ArrayList<SliderUtils> sliderItems;

    /**
     * Reads the application's static appContext, so that context must be set before this fragment
     * is constructed. This includes the no-argument construction the system performs when it
     * recreates the fragment.
     */
    public PlantDetailFragment() {
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Values go into the arguments Bundle rather than constructor parameters because the system
     * restores arguments when it recreates the fragment. Later, only the exact strings "solar" and
     * "nonsolar" change behaviour; any other isSolar value is treated like a non-solar plant.
     */
    public static PlantDetailFragment newInstance(String plantId, String isSolar) {
        PlantDetailFragment fragment = new PlantDetailFragment();
        Bundle args = new Bundle();
        args.putString("plant_id", plantId);
        args.putString("plant_name", "");
        args.putString("solar_type", isSolar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, plantId and solarType keep their empty defaults. That sends the view
        // into the three-slide branch with the full solar layout.
        if (getArguments() != null) {
            plantId = getArguments().getString("plant_id");
            solarType = getArguments().getString("solar_type");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.app_fragment_plant_item2, container, false);
        rootView = view;
        // A fresh list on each inflation, so slides from an earlier view are not carried over.
        sliderItems = new ArrayList<>();
        titleText = view.findViewById(R.id.titleTextView);
        notificationButton = view.findViewById(R.id.notificationButton);
        lastUpdatedText = view.findViewById(R.id.lastUpdatedTextView);
        weatherButton = view.findViewById(R.id.weatherButton);
        temperatureText = view.findViewById(R.id.temperatureTextView);
        powerValueText = view.findViewById(R.id.powerValueTextView);
        generationChart = view.findViewById(R.id.generationChart);
        consumptionChart = view.findViewById(R.id.consumptionChart);
        solarSummaryLayout = view.findViewById(R.id.solarSummaryLayout);
        energyText = view.findViewById(R.id.energyTextView);
        totalEnergyText = view.findViewById(R.id.totalEnergyTextView);
        returnOnInvestmentText = view.findViewById(R.id.returnOnInvestmentTextView);
        consumptionLink = view.findViewById(R.id.consumptionLink);
        powerCutLink = view.findViewById(R.id.powerCutLink);
        savingsLink = view.findViewById(R.id.tvSavingsLink);
        detailsButton = view.findViewById(R.id.detailsButton);
        menuLink = view.findViewById(R.id.menuLink);
        plantCodeText = view.findViewById(R.id.plantCodeTextView);
        plantNameText = view.findViewById(R.id.plantNameTextView);
        plantTypeText = view.findViewById(R.id.plantTypeTextView);
        generationLink = view.findViewById(R.id.generationLink);
        powerCutChart = view.findViewById(R.id.powerCutChart);
        weatherText = view.findViewById(R.id.weatherTextView);
        horizontalScroll = view.findViewById(R.id.horizontalScroll);
        sliderPager = view.findViewById(R.id.sliderVP);
        sliderDots = view.findViewById(R.id.layout_dots);
        refreshLayout = view.findViewById(R.id.swipeRefresh);
        temperatureIcon = view.findViewById(R.id.weatherIconImageView);
        powerCard = view.findViewById(R.id.power_card);
        generationCard = view.findViewById(R.id.generation_card);
        bottomInfoLayout = view.findViewById(R.id.bottomInfoLayout);
        summaryTitle = view.findViewById(R.id.summary_tile);
        solarInfoCard = view.findViewById(R.id.solar_infocard);
        consumptionInfoLayout = view.findViewById(R.id.consumption_layout);
        solarBadgeCard = view.findViewById(R.id.solarBadge_card);
        solarBadgeText = view.findViewById(R.id.solarBadge_txt);
        powerCutText = view.findViewById(R.id.todayPowerCutTextView);
        consumptionText = view.findViewById(R.id.todayConsumptionTextView);
        generationText = view.findViewById(R.id.todayGenerationTextView);
        selfPoweredText = view.findViewById(R.id.tvSelfPowered);
        descriptionText = view.findViewById(R.id.smallDescTextView);

        titleText.setText("Example Plant");

        // This hide only lasts for the ICRUZE and OPTIMUS ids. The visibility block further down
        // sets the badge again for GTI (hidden) and for every other id (shown), overriding this
        // step.
        if (solarType.equals("nonsolar")) {
            solarBadgeText.setVisibility(View.GONE);
            solarBadgeCard.setVisibility(View.GONE);
        }
        // titleText is registered as well, but onClick has no case for its id, so taps on the
        // title do nothing.
        notificationButton.setOnClickListener(this);
        titleText.setOnClickListener(this);
        consumptionLink.setOnClickListener(this);
        powerCutLink.setOnClickListener(this);
        generationLink.setOnClickListener(this);
        savingsLink.setOnClickListener(this);
        menuLink.setOnClickListener(this);
        weatherButton.setOnClickListener(this);


        // The generation and consumption charts get identical setup: the same field assignments,
        // sandYellow colour and marker type. Change both together to keep them matching.
        generationChart.setDrawGridBackground(false);
        generationChart.getXAxis().e = generationChart.getContext().getColor(R.color.sandYellow);
        generationChart.getAxisLeft().e = generationChart.getContext().getColor(R.color.sandYellow);

        generationChart.getXAxis().s = false;
        generationChart.getAxisLeft().s = true;
        generationChart.getAxisRight().s = false;
        generationChart.getAxisRight().a = false;
        generationChart.getAxisLeft().a = true;

        // getXAxis returns the chart's single x-axis object, so xAxis, xAxis1 and xAxis2 all refer
        // to it. The later assignment a = true therefore overrides the a = false just above.
        o_2 xAxis = generationChart.getXAxis();
        xAxis.a = false;

        o_2 xAxis1 = generationChart.getXAxis();
        xAxis1.f();
        xAxis1.v = true;
        xAxis1.a = true;
        xAxis1.s = false;
        xAxis1.u = true;
        xAxis1.g(4);
        xAxis1.G = n_2.BOTTOM;

        generationChart.getLegend().a = false;

        generationChart.getDescription().a = false;

        generationChart.invalidate();

        // Entries and labels are filled in the same iteration, so entry x-value i always matches
        // label i.
        ArrayList<h_2> generationPlantEntries = new ArrayList<>();
        ArrayList<String> generationPlantHours = new ArrayList<>();

        try {
            generationPlantEntries.clear();
            generationPlantHours.clear();

            // The clock starts at 10:00 and advances five minutes before each sample. The 20
            // labels therefore run 10:5, 10:10 … 10:55, 11:0, 11:5 … 11:40, with minutes not
            // zero-padded.
            double dayTotalGeneration = 0;
            int minutes = 0;
            int hours = 10;

            int i = 0;
            while (i < 20) {
                // nextInt(1, 20) excludes its upper bound, so each sample is 1 to 19 and the day
                // total 20 to 380. The int cast loses nothing because only whole numbers are
                // added.
                int r = ThreadLocalRandom.current().nextInt(1, 20);
                String time;
                minutes = minutes + 5;
                // Testing for exactly 60 works only because minutes move in steps of 5 starting
                // from 0. A step that does not divide 60 would jump past it.
                if (minutes == 60) {
                    hours++;
                    minutes = 0;
                }
                time = hours + ":" + minutes;

                generationPlantEntries.add(new h_2(i, r));
                generationPlantHours.add(time);

                i++;
                dayTotalGeneration += r;
            }

            // The text is set inside the try. If anything above throws, the label keeps its layout
            // default while the chart still plots whatever entries were added before the failure.
            generationText.setText("Today's solar generation - " + (int) dayTotalGeneration + " kWh");

        } catch (Exception ignored) {

        }

        final ArrayList dataSets = new ArrayList<>();

        k_2 set1 = new k_2("", generationPlantEntries);
        set1.E = false;
        set1.j = false;
        dataSets.add(set1);

        X1.a_2 axis = generationChart.getAxisLeft();
        axis.e();
        axis.g(5);

        o_2 xAxis2 = generationChart.getXAxis();
        // The label list handed to Z1.c_2 is the one filled in the loop, so it must be complete
        // before this point.
        xAxis2.f = new Z1.c_2(generationPlantHours);

        final i_2 chartDatafinal = new i_2(dataSets);

        // setData runs after the data set and both axes are prepared. The final invalidate redraws
        // once the marker is attached.
        generationChart.setData(chartDatafinal);

        generationChart.a();

        String[] generationChartHoursString = generationPlantHours.toArray(new String[generationPlantHours.size()]);

        // getActivity() supplies the marker's context, which requires the fragment to be attached;
        // that holds during onCreateView.
        PowerLabelView powerLabelView = new PowerLabelView(getActivity());
        powerLabelView.setChartView(generationChart);
        PowerLabelView mv = powerLabelView;
        generationChart.setMarker(mv);


        generationChart.invalidate();


        consumptionChart.setDrawGridBackground(false);
        consumptionChart.getXAxis().e = consumptionChart.getContext().getColor(R.color.sandYellow);
        consumptionChart.getAxisLeft().e = consumptionChart.getContext().getColor(R.color.sandYellow);

        consumptionChart.getXAxis().s = false;
        consumptionChart.getAxisLeft().s = true;
        consumptionChart.getAxisRight().s = false;
        consumptionChart.getAxisRight().a = false;
        consumptionChart.getAxisLeft().a = true;

        o_2 xAxis3 = consumptionChart.getXAxis();
        xAxis3.a = false;

        o_2 xAxis4 = consumptionChart.getXAxis();
        xAxis4.f();
        xAxis4.v = true;
        xAxis4.a = true;
        xAxis4.s = false;
        xAxis4.u = true;
        xAxis4.g(4);
        xAxis4.G = n_2.BOTTOM;

        consumptionChart.getLegend().a = false;

        consumptionChart.getDescription().a = false;

        consumptionChart.invalidate();

        // Same timeline and random range as the generation chart: 20 samples of 1 to 19, labelled
        // 10:5 through 11:40. The consumption total is an independent draw, so it is unrelated to
        // the generation total.
        ArrayList<h_2> consumptionPlantEntries = new ArrayList<>();
        ArrayList<String> consumptionPlantHours = new ArrayList<>();

        try {
            consumptionPlantEntries.clear();
            consumptionPlantHours.clear();

            double dayTotalConsumption = 0;
            int minutes = 0;
            int hours = 10;

            int i = 0;
            while (i < 20) {
                int r = ThreadLocalRandom.current().nextInt(1, 20);
                String time;
                minutes = minutes + 5;
                if (minutes == 60) {
                    hours++;
                    minutes = 0;
                }
                time = hours + ":" + minutes;

                consumptionPlantEntries.add(new h_2(i, r));
                consumptionPlantHours.add(time);

                i++;
                dayTotalConsumption += r;
            }

            consumptionText.setText("Today's Consumption - " + (int) dayTotalConsumption + " kWh");

        } catch (Exception ignored) {

        }

        final ArrayList dataSets2 = new ArrayList<>();

        k_2 set2 = new k_2("", consumptionPlantEntries);
        set2.E = false;
        set2.j = false;
        dataSets2.add(set2);

        X1.a_2 axis2 = consumptionChart.getAxisLeft();
        axis2.e();
        axis2.g(5);

        o_2 xAxis5 = consumptionChart.getXAxis();
        xAxis5.f = new Z1.c_2(consumptionPlantHours);

        final i_2 chartDatafinal2 = new i_2(dataSets2);

        consumptionChart.setData(chartDatafinal2);

        consumptionChart.a();

        String[] consumptionChartHoursString = consumptionPlantHours.toArray(new String[consumptionPlantHours.size()]);

        PowerLabelView powerLabelView2 = new PowerLabelView(getActivity());
        powerLabelView2.setChartView(consumptionChart);
        PowerLabelView mv2 = powerLabelView2;
        consumptionChart.setMarker(mv2);


        consumptionChart.invalidate();


        // Bar chart setup. The x-axis and left axis receive the same sandYellow colour as the line
        // charts, and the right axis gets the same false flags.
        powerCutChart.getDescription().a = false;

        powerCutChart.setDrawBarShadow(false);
        powerCutChart.setDrawGridBackground(false);
        o_2 xAxis6 = powerCutChart.getXAxis();
        xAxis6.s = false;

        powerCutChart.getAxisLeft().s = true;
        powerCutChart.getAxisRight().s = false;
        powerCutChart.getAxisRight().a = false;
        powerCutChart.getAxisLeft().a = true;
        o_2 xAxis7 = powerCutChart.getXAxis();
        xAxis7.e = powerCutChart.getContext().getColor(R.color.sandYellow);
        powerCutChart.getAxisLeft().e = powerCutChart.getContext().getColor(R.color.sandYellow);

        powerCutChart.b();

        powerCutChart.getLegend().a = false;
        powerCutChart.getAxisRight().u = false;
        powerCutChart.getAxisLeft().u = true;



        o_2 xAxis9 = powerCutChart.getXAxis();
        xAxis9.a = true;
        o_2 xAxis10 = powerCutChart.getXAxis();
        xAxis10.G = n_2.BOTTOM;
        powerCutChart.invalidate();


        // Five bars, labelled (i*2)+7, giving 7, 9, 11, 13 and 15.
        ArrayList<Y1.c_2> yValues = new ArrayList<>();

        int powerCutHour = 0;
        int powerCutMins = 0;

        try {
            for (int i = 0; i < 5; i++) {
                // Each bar is 15 to 59 minutes, so the total is 75 to 295. For example, 130
                // minutes gives powerCutHour 130/60 = 2 and powerCutMins 130%60 = 10, shown as
                // "2Hr 10Min".
                int r = ThreadLocalRandom.current().nextInt(15, 60);
                yValues.add(new Y1.c_2(i, r));
                hourLabels.add(String.valueOf((i * 2) + 7));
                powerCutMins += r;
            }

            // Hours are split off only after the loop, from the running minute total, using
            // integer division and remainder.
            powerCutHour = powerCutMins / 60;
            powerCutMins = powerCutMins % 60;

            powerCutText.setText("Today's power cut " + powerCutHour + "Hr " + powerCutMins + "Min");
        } catch (Exception ignored) {

        }

        // The first branch swaps the new entries into the chart's existing first data set and
        // refreshes it. The else branch builds a new data set, wraps it and attaches the label
        // formatter and marker. Only the else branch sets up x-axis labels and the marker.
        if (powerCutChart.getData() != null && ((Y1.a_2) powerCutChart.getData()).c() > 0) {
            b_2 data = (b_2) ((Y1.a_2) powerCutChart.getData()).b(0);
            data.l(yValues);

            ((Y1.a_2) powerCutChart.getData()).a();
            powerCutChart.g();

        } else {
            e_2 data = new b_2(yValues);

            data.j(powerCutChart.getContext().getColor(R.color.sandYellow));

            data.j = false;

            data.b = Collections.singletonList(powerCutChart.getContext().getColor(R.color.sandYellow));


            ArrayList dataSets1 = new ArrayList<>();
            dataSets1.add(data);

            // The chart data is attached before j is set on it, so that value must be in place
            // before the invalidate at the end of this branch.
            Y1.a_2 data1 = new Y1.a_2(dataSets1);
            powerCutChart.setData(data1);
            data1.j = 0.4f;

            powerCutChart.setFitBars(true);

            X1.a_2 barXAxis = powerCutChart.getXAxis();
            barXAxis.f();
            barXAxis.q = true;
            barXAxis.f = new Z1.c_2(hourLabels);

            String[] hours = null;
            if (hourLabels != null)
                hours = hourLabels.toArray(new String[hourLabels.size()]);

            BarChartMarker barChartMarker = new BarChartMarker(getActivity());
            barChartMarker.setChartView(powerCutChart);
            powerCutChart.setMarker(barChartMarker);

            powerCutChart.invalidate();
        }


        // Every named id gives 2 slides and any other id gives 3. At least two slides are
        // required, because page 1 and dotViews[1] are selected below.
        if (plantId.equals("GTI"))
            sliderCount = 2;
        else if (plantId.equals("ICRUZE") || plantId.equals("OPTIMUS"))
            sliderCount = 2;
        else
            sliderCount = 3;

        sliderItems.clear();
        // Any exception in this block is swallowed. That can leave the pager without an adapter,
        // or with only some of its dots added.
        try {
            // All slides receive the same values. Only setInverter_type, from plantId, and
            // setInverterModel, from solarType, vary, and both are fixed for the whole loop.
            for (int i = 0; i < sliderCount; i++) {
                SliderUtils sliderUtils = new SliderUtils();

                sliderUtils.setCharging_current("4");
                sliderUtils.setSolar_power("1.23");
                sliderUtils.setInput_voltage("236.5");
                sliderUtils.setEquivalentTreesPlanted("1.23");
                sliderUtils.setCo2EmissionSaved("22.3 kg");
                sliderUtils.setGeneration("43");
                sliderUtils.setTime_remaining_for_charging("0:45");
                sliderUtils.setDischarge("0");
                sliderUtils.setInverterCurrent("0");
                sliderUtils.setGrid_CT_Current("2");
                sliderUtils.setInverter_State("0");
                sliderUtils.setInverter_type(plantId);
                sliderUtils.setConsumptionValue("2.12");
                sliderUtils.setAvailable_backup("0:25");
                sliderUtils.setPhase_a_voltage("0");
                sliderUtils.setPhase_b_voltage("0");
                sliderUtils.setPhase_c_voltage("0");
                sliderUtils.setGrid_state("1");
                sliderUtils.setBatteryState("0");
                sliderUtils.setAnimationFlow("1.4");
                sliderUtils.setBattery_discharge_percentage("100");
                sliderUtils.setBattery_charge_percentage("100");

                // Only the exact string "solar" picks the first model text; "nonsolar", an empty
                // string or any other value picks the second.
                if (solarType.equals("solar")) {
                    sliderUtils.setInverterModel("Solarverter Pro 5kVA/48V");
                } else {
                    sliderUtils.setInverterModel("Optimus 11000+");
                }

                sliderUtils.setDeviceId("iFC0E79E6E63");
                sliderUtils.setSolarVoltage("71.31");
                sliderUtils.setSolarSetting("SGB");
                sliderUtils.setSolar_state("1");
                sliderUtils.setBatteryVoltage("26.17");
                sliderUtils.setOutputVoltage("256.13");
                sliderUtils.setGridCTCurrent("23.1");
                sliderUtils.setCurrentRunningLoadPercentage("2");
                sliderUtils.setOperatingMode("UPS");
                sliderUtils.setCoalNotBurned("10");

                sliderItems.add(sliderUtils);
            }

            sliderAdapter = new SliderPagerAdapter(sliderItems, getActivity());
            sliderPager.setAdapter(sliderAdapter);
            // sliderCount is read back from the adapter's utilsList, so the number of dots follows
            // what the adapter holds.
            sliderCount = sliderAdapter.utilsList.size();

            // Each dot starts inactive and gets a right margin of 4. setMargins takes raw pixels,
            // not dp.
            dotViews = new ImageView[sliderCount];

            for (int i = 0; i < sliderCount; i++) {

                dotViews[i] = new ImageView(getActivity());
                dotViews[i].setImageDrawable(getActivity().getDrawable(R.drawable.app_nonactive_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                params.setMargins(0, 0, 4, 0);

                sliderDots.addView(dotViews[i], params);
            }

            // The pager opens on page 1, the middle of three slides or the second of two, and that
            // page's dot is marked active to match.
            dotViews[1].setImageDrawable(getActivity().getDrawable(R.drawable.app_active_dot));
            sliderPager.setCurrentItem(1);

            sliderPager.addOnPageChangeListener(new PageChangeListener(0, this));
        } catch (Exception ignored) {

        }

        // Three layouts. GTI shows the horizontal scroll and hides the solar info card and badge.
        // ICRUZE and OPTIMUS hide the details, generation and power cards and show consumption
        // info, leaving solarInfoCard and the badge as they were. Every other id shows the solar
        // info card and badge.
        if (plantId.equals("GTI")) {
            solarInfoCard.setVisibility(View.GONE);
            horizontalScroll.setVisibility(View.VISIBLE);
            detailsButton.setVisibility(View.VISIBLE);
            generationCard.setVisibility(View.VISIBLE);
            powerCard.setVisibility(View.VISIBLE);
            consumptionInfoLayout.setVisibility(View.GONE);
            bottomInfoLayout.setVisibility(View.VISIBLE);
            summaryTitle.setText("Solar Summary");
            solarSummaryLayout.setVisibility(View.VISIBLE);
            solarBadgeCard.setVisibility(View.GONE);
            solarBadgeText.setVisibility(View.GONE);

        } else if (plantId.equals("ICRUZE") || plantId.equals("OPTIMUS")) {
            detailsButton.setVisibility(View.GONE);
            generationCard.setVisibility(View.GONE);
            powerCard.setVisibility(View.GONE);
            horizontalScroll.setVisibility(View.GONE);
            consumptionInfoLayout.setVisibility(View.VISIBLE);
            bottomInfoLayout.setVisibility(View.GONE);
            summaryTitle.setText("Consumption Info");
            solarSummaryLayout.setVisibility(View.GONE);
        } else {
            solarInfoCard.setVisibility(View.VISIBLE);
            horizontalScroll.setVisibility(View.GONE);
            detailsButton.setVisibility(View.VISIBLE);
            generationCard.setVisibility(View.VISIBLE);
            powerCard.setVisibility(View.VISIBLE);
            consumptionInfoLayout.setVisibility(View.GONE);
            bottomInfoLayout.setVisibility(View.VISIBLE);
            summaryTitle.setText("Solar Summary");
            solarSummaryLayout.setVisibility(View.VISIBLE);
            solarBadgeCard.setVisibility(View.VISIBLE);
            solarBadgeText.setVisibility(View.VISIBLE);
        }

        // detailsButton gets ActionClickListener rather than this fragment, which is why onClick
        // has no case for it.
        detailsButton.setOnClickListener(new ActionClickListener(2));

        // Locale.US keeps month abbreviations and the AM/PM marker in English whatever the device
        // locale. hh is the 12-hour clock, paired with a.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy, hh:mm a", Locale.US);
        String currentDateandTime = dateFormat.format(Calendar.getInstance().getTime());
        String temperatureSys = "35";
        temperatureIcon.setColorFilter(getActivity().getColor(2131100375));

        energyText.setText("12 kWh");
        totalEnergyText.setText("124  kWh");
        selfPoweredText.setText("40% Self Powered");
        descriptionText.setText("Yesterday, 40 % of your home\'s power was provided by clean, green solar energy, making a positive impact on the environment.");
        returnOnInvestmentText.setText("Return of Investment 20%");
        powerValueText.setText("1243");
        savingsLink.setText("Know more");
        lastUpdatedText.setText("Last Updated\n" + currentDateandTime);
        plantCodeText.setText("Demo123");
        plantNameText.setText("Demo Plant");
        // Only the exact string "solar" gives the Solar label; everything else, including
        // "nonsolar", shows Non-Solar.
        if (solarType.equals("solar"))
            plantTypeText.setText("Solar");
        else plantTypeText.setText("Non-Solar");
        temperatureText.setText(temperatureSys + "\u00B0C");
        weatherText.setText("haze");

        // The method reference binds to this fragment instance, so a refresh calls getPlantsData
        // on it.
        refreshLayout.setOnRefreshListener(PlantDetailFragment.this::getPlantsData);

        return rootView;
    }

    /**
     * Runs on pull-to-refresh and only clears the refreshing state. The random figures stay
     * unchanged until the view is created again.
     */
    private void getPlantsData(){
        refreshLayout.setRefreshing(false);
    }

    /**
     * Dispatches on the tapped view's id. Each case starts an activity and then calls
     * overridePendingTransition, which must follow startActivity to apply to that transition. The
     * fragment must be attached, since getActivity() is dereferenced. An id with no case, such as
     * the title's, falls through and does nothing.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.notificationButton:
                Intent i = new Intent(getActivity(), DemoNotificationList.class);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            // Forwards solarType under the same solar_type key used in this fragment's arguments.
            case R.id.menuLink:
                Intent i2 = new Intent(getActivity(), DemoPlantItemMenu.class);
                i2.putExtra("solar_type", solarType);
                startActivity(i2);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.generationLink:
                Intent i3 = new Intent(getActivity(), DemoGenration.class);
                startActivity(i3);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            // Consumption and power cut pass plantName, not plantId, under the PlantId key.
            case R.id.consumptionLink:
                Intent i4 = new Intent(getActivity(), DemoConsumption.class);
                i4.putExtra("PlantId", plantName);
                startActivity(i4);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.powerCutLink:
                Intent i5 = new Intent(getActivity(), DemoPowerCut.class);
                i5.putExtra("PlantId", plantName);
                startActivity(i5);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.tvSavingsLink:
                Intent i6 = new Intent(getActivity(), DemoSaving.class);
                startActivity(i6);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.weatherButton:
                Intent i7 = new Intent(getActivity(), DemoWeatherForcastWeek.class);
                startActivity(i7);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }
}
