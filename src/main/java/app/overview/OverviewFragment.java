/*
 * Shows the dashboard for one plant: its status messages, swipeable pages of live readings, energy
 * charts, weather and links to detail screens. onCreateView binds every view and then branches on
 * plantId. With no plant id it requests the user's plant list; otherwise it fires four separate
 * requests for that plant (details, energy trend, monthly stats and today's consumption). Each
 * request reads the X-UserID and Authorization values from the default SharedPreferences, enqueues
 * a call on a view-model repository and observes a new MutableLiveData through a PlantCallback or
 * DashboardDataCallback built with this fragment and an integer code. Views must be bound before
 * any loader runs, because the loaders write formatted dates straight into text views.
 */
package app.overview;

import app.home.ActionClickListener;
import app.home.PlantAdapter;
import app.home.SliderPagerAdapter;

import app.work.LocationFetcher;
import app.work.PlantServiceHolder;

import app.viewmodel.ServiceViewModel;
import app.viewmodel.WeatherViewModel;

import app.viewmodel.PlantListViewModel;

import app.dispatch2.DelegatingHandler;
import app.listeners.DialogClickListener;
import app.plant.ui.PageChangeListener;
import app.slider.AppContextHolder;
import app.network.GeneralResponseCallback;
import app.network.ApiResponseCallback;
import app.network.ApiResponseCallback2;
import app.network.ResponseCallback;
import app.network.TaggedServiceHolder;
import app.network2.ApiService;
import app.network2.WeatherApiService;
import app.prefs.ApiHelper;
import app.images.ImageTypeUtils;
import app.charts.ChartUtils;
import app.util.ResponseLogger;
import app.auth.OtpService;
import app.factory.ViewModelProviderFactory;
import app.timer.DashboardRefreshTimer;
import app.weather.WeatherRepository;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;
import com.mitalio.connect.activity.Overview.NotificationList;
import com.mitalio.connect.activity.Overview.PlantRoofTop;
import com.mitalio.connect.activity.Overview.PowerCutDetails;
import com.mitalio.connect.activity.Overview.SavingDetails;
import com.mitalio.connect.activity.Overview.SolerGenerationDetails;
import com.mitalio.connect.activity.Overview.WeatherForcastWeek;
import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.activity.Plant.PlantDetails;
import com.mitalio.connect.model.response.PlantDate;
import com.mitalio.connect.model.response.PlantDetailsResponse;
import com.mitalio.connect.model.response.SliderUtils;
import com.mitalio.connect.model.response.Stats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Every view registered with this as its listener is handled by the single onClick switch below.
 * The integer codes given to result observers here are: DashboardDataCallback 0 from
 * loadEnergyChart, 1 from loadDayStats, 2 from loadMonthlyStats and 3 from fetchWeather;
 * PlantCallback 0 from the subscribe button, 1 from loadPlantDetails and 2 from loadPlantsForUser.
 */
public class OverviewFragment extends Fragment implements View.OnClickListener {
    public TextView buttonPrimary, buttonSecondary, buttonCreate, buttonCloseSheet;
    public BottomSheetBehavior bottomSheet;
    public ImageView imageCloseSheet, imageNotification, imageWeather, imageStatusColor, imageSearch, imageRoiIcon;
    public PlantListViewModel plantViewModel;
    public LinearLayout layoutError;
    public TextView textPlantNameHeader, textPlantTitle, textNoDataLabel, textNoPlantLabel, textDeviceCount, textWeatherHeader, textSubtitle, textInfo;
    public LineChart chartDaily, chartMonthly;
    /**
     * The Primary and Secondary buttons pass these lists to showInverterList. Both start empty,
     * and an empty list makes showInverterList show emptyStateLayout instead of the recycler.
     */
    public List primaryInverters = new ArrayList();
    public List secondaryInverters = new ArrayList();
    public RecyclerView recyclerDevices;

    /**
     * Created in onCreateView, then cleared and refilled by bindPlantDetails with one SliderUtils
     * entry per slider page. That same list object is handed to SliderPagerAdapter.
     */
    public ArrayList inverterList;

    public TextView textErrorTitle;


    public ViewPager viewPagerSlider;

    public LinearLayout layoutIndicators;

    /**
     * Sets the number of slider pages and indicator dots. bindPlantDetails sets it to 2 or 3 from
     * the inverter type before it is used, so the value is never below 2 when the dots are built,
     * and index 1 always exists.
     */
    public int sliderCount = 2;
    /**
     * Indicator images, one per slider page. The array is rebuilt on every bindPlantDetails call,
     * after the old dot views are removed from layoutIndicators.
     */
    public ImageView[] statusDots;
    public SwipeRefreshLayout refreshLayout;

    public BarChart barChartEnergy;

    public final ArrayList<Float> cachedList = new ArrayList<>();
    public View rootView;
    public TextView textSummaryTitle, textRoiHeader, textDeviceStatus;
    public LinearLayoutCompat layoutSummary, layoutSummaryBottom;
    public LinearLayoutCompat layoutRoiInfo;
    public CardView cardRoi;
    /**
     * Sent as the "roi" extra when textAddPlant opens SavingDetails. It holds "0" until something
     * assigns it.
     */
    public String roiValue = "0";
    /**
     * Both start empty. The weather and rooftop clicks return early only when both are still
     * empty, so a single non-empty value is enough to open those screens.
     */
    public String latitude = "", longitude = "";
    public TextView textPlantNameBanner;

    /**
     * Returns whatever m() returns, typed as a Context, for callers that only need a Context.
     */
    public Context getHostContext() {
        return m();
    }
    public TextView textEnergyToday, textEnergyTotal, textGeneration, textConsumption, textPowerCut, textAddPlant, textSavings, textSavingsLabel, textPlantIdValue, textPlantName, textConsumptionLabel, textInverterTypeValue, textRoiLabel, textRoiValue, textRoi, textValueLeft, textValueRight, textPlantValue, textDateEnergy, textConsumptionDate, textDateConsumption, textStatusA, textStatusB, textStatusC, textStatusD, textDeviceInfo;

    public HorizontalScrollView scrollPlantStats;

    public LinearLayoutCompat emptyStateLayout, layoutErrorCard, layoutSecondaryInfo, layoutOfflineInfo, layoutBatteryInfo, layoutGridInfo, layoutInverterPanel;
    public AppCompatTextView textPlantStatus;
    public AppCompatButton buttonActivatePlant;
    public WeatherViewModel inverterViewModel;
    public ServiceViewModel deviceViewModel;
    public CardView cardPowerCut, cardGeneration, cardSaving;
    /**
     * Static, so one timer is shared by every OverviewFragment instance; O() cancels it whenever
     * it is non-null, whichever instance set it.
     */
    public static DashboardRefreshTimer countDownTimer;
    /**
     * Both default to "". An empty plantId sends onCreateView down the plant-list path, and it
     * turns the generation, consumption, power-cut, savings and add-plant clicks into no-ops.
     */
    public String plantId = "", plantName = "";
    /**
     * Stores the selected plant's id and name and a primary/secondary flag, written in selectPlant
     * and applyInverterMode.
     */
    public final ApiHelper plantPrefs = new ApiHelper();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public OverviewFragment() {
        new ArrayList<>();
    }

    /**
     * When r is non-null, copies plant_id and plant_name out of it. Bundle.getString yields null
     * for an absent key, and onCreateView calls isEmpty on plantId, so a bundle handed to this
     * fragment is expected to carry plant_id. When r is null, the empty defaults stay and
     * onCreateView takes the plant-list path.
     */
    @Override
    public void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        if (r != null) {
            plantId = r.getString("plant_id");
            plantName = r.getString("plant_name");

        }
    }

    /**
     * Inflates the layout, obtains three view models, binds every view and wires the listeners.
     * Only then does it start loading, so the loaders can write into textDateEnergy,
     * textDateConsumption and textConsumptionDate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.overview_fragment, container, false);
        // Each view model is obtained through its own ViewModelProviderFactory built on m().
        // fetchWeather uses inverterViewModel's repository, and the subscribe button uses
        // deviceViewModel's serviceHolder.
        plantViewModel = new ViewModelProviderFactory(m()).get(PlantListViewModel.class);
        inverterViewModel = new ViewModelProviderFactory(m()).get(WeatherViewModel.class);
        deviceViewModel = new ViewModelProviderFactory(m()).get(ServiceViewModel.class);
        Log.d("Frementcall", "OverviewFragment");
        View root = rootView;
        inverterList = new ArrayList<>();
        LayoutInflater.from(m());
        // BottomSheetBehavior.from throws IllegalArgumentException unless the bottomSheet view is
        // a direct child of a CoordinatorLayout, so the layout must keep that structure.
        bottomSheet = BottomSheetBehavior.from(root.findViewById(R.id.bottomSheet));
        buttonPrimary = root.findViewById(R.id.buttonPrimary);
        buttonSecondary = root.findViewById(R.id.buttonSecondary);
        recyclerDevices = root.findViewById(R.id.recyclerDevices);
        buttonCreate = root.findViewById(R.id.buttonCreate);
        emptyStateLayout = root.findViewById(R.id.emptyStateLayout);
        buttonCloseSheet = root.findViewById(R.id.buttonCloseSheet);
        imageCloseSheet = root.findViewById(R.id.imageCloseSheet);
        // Each view registered here must have a matching case in onClick, or its taps fall through
        // to the default branch and do nothing.
        buttonPrimary.setOnClickListener(this);
        buttonSecondary.setOnClickListener(this);
        buttonCreate.setOnClickListener(this);
        buttonCloseSheet.setOnClickListener(this);
        imageCloseSheet.setOnClickListener(this);


        textPlantNameHeader = root.findViewById(R.id.textPlantNameHeader);
        textPlantNameBanner = root.findViewById(R.id.textPlantNameBanner);
        imageNotification = root.findViewById(R.id.imageNotification);
        layoutError = root.findViewById(R.id.layoutError);
        textPlantTitle = root.findViewById(R.id.textPlantTitle);
        imageWeather = root.findViewById(R.id.imageWeather);
        textNoDataLabel = root.findViewById(R.id.textNoDataLabel);
        textDeviceCount = root.findViewById(R.id.textDeviceCount);
        textNoPlantLabel = root.findViewById(R.id.textNoPlantLabel);
        textSubtitle = root.findViewById(R.id.textSubtitle);
        textErrorTitle = root.findViewById(R.id.textErrorTitle);
        imageSearch = root.findViewById(R.id.imageSearch);
        textInfo = root.findViewById(R.id.textInfo);


        refreshLayout = root.findViewById(R.id.refreshLayout);
        imageStatusColor = root.findViewById(R.id.imageStatusColor);
        textWeatherHeader = root.findViewById(R.id.textWeatherHeader);
        viewPagerSlider = root.findViewById(R.id.viewPagerSlider);
        layoutIndicators = root.findViewById(R.id.layoutIndicators);

        chartDaily = root.findViewById(R.id.chartDaily);
        chartMonthly = root.findViewById(R.id.chartMonthly);
        barChartEnergy = root.findViewById(R.id.barChartEnergy);
        textEnergyToday = root.findViewById(R.id.textEnergyToday);
        textEnergyTotal = root.findViewById(R.id.textEnergyTotal);
        scrollPlantStats = root.findViewById(R.id.scrollPlantStats);

        textGeneration = root.findViewById(R.id.textGeneration);
        textConsumption = root.findViewById(R.id.textConsumption);
        textPowerCut = root.findViewById(R.id.textPowerCut);
        textAddPlant = root.findViewById(R.id.textAddPlant);
        textSavings = root.findViewById(R.id.textSavings);
        cardPowerCut = root.findViewById(R.id.cardPowerCut);
        cardGeneration = root.findViewById(R.id.cardGeneration);
        cardSaving = root.findViewById(R.id.cardSaving);
        textSavingsLabel = root.findViewById(R.id.textSavingsLabel);
        textPlantIdValue = root.findViewById(R.id.textPlantIdValue);
        textPlantName = root.findViewById(R.id.textPlantName);
        textInverterTypeValue = root.findViewById(R.id.textInverterTypeValue);
        textRoi = root.findViewById(R.id.textRoi);
        CardView cardHeader = root.findViewById(R.id.cardHeader);
        textDateEnergy = root.findViewById(R.id.textDateEnergy);
        textConsumptionDate = root.findViewById(R.id.textConsumptionDate);
        textDateConsumption = root.findViewById(R.id.textDateConsumption);

        textValueLeft = root.findViewById(R.id.textValueLeft);
        textValueRight = root.findViewById(R.id.textValueRight);
        textPlantValue = root.findViewById(R.id.textPlantValue);
        textRoiLabel = root.findViewById(R.id.textRoiLabel);
        textRoiValue = root.findViewById(R.id.textRoiValue);
        imageRoiIcon = root.findViewById(R.id.imageRoiIcon);

        textConsumptionLabel = root.findViewById(R.id.textConsumptionLabel);
        cardRoi = root.findViewById(R.id.cardRoi);
        layoutRoiInfo = root.findViewById(R.id.layoutRoiInfo);
        imageNotification.setOnClickListener(this);
        textPlantNameHeader.setOnClickListener(this);
        textConsumption.setOnClickListener(this);
        textPowerCut.setOnClickListener(this);
        textGeneration.setOnClickListener(this);
        textAddPlant.setOnClickListener(this);
        textSavingsLabel.setOnClickListener(this);
        textPlantTitle.setOnClickListener(this);
        imageWeather.setOnClickListener(this);
        layoutRoiInfo.setOnClickListener(this);

        // Both chart setups read the chartDaily and chartMonthly fields, so they must run after
        // those findViewById calls above.
        setupDailyChart();

        setupMonthlyChart();

        ChartUtils.setupBarChart(barChartEnergy);

        // The pull-to-refresh gesture goes to a DelegatingHandler built with code 16 and this
        // fragment; the savings text gets its own ActionClickListener instead of onClick.
        refreshLayout.setOnRefreshListener(new DelegatingHandler(16, this));

        textSavings.setOnClickListener(new ActionClickListener(1, this));


        textStatusA = root.findViewById(R.id.textStatusA);
        textStatusB = root.findViewById(R.id.textStatusB);
        textStatusC = root.findViewById(R.id.textStatusC);
        textStatusD = root.findViewById(R.id.textStatusD);
        textRoiHeader = root.findViewById(R.id.textRoiHeader);
        textSummaryTitle = root.findViewById(R.id.textSummaryTitle);
        textDeviceInfo = root.findViewById(R.id.textDeviceInfo);
        textDeviceStatus = root.findViewById(R.id.textDeviceStatus);
        layoutSummary = root.findViewById(R.id.layout_summary);
        layoutSummaryBottom = root.findViewById(R.id.layout_summary_bottom);
        layoutErrorCard = rootView.findViewById(R.id.layoutErrorCard);
        layoutSecondaryInfo = rootView.findViewById(R.id.layoutSecondaryInfo);
        layoutOfflineInfo = rootView.findViewById(R.id.layoutOfflineInfo);
        buttonActivatePlant = rootView.findViewById(R.id.buttonActivatePlant);
        layoutBatteryInfo = rootView.findViewById(R.id.layoutBatteryInfo);
        layoutGridInfo = rootView.findViewById(R.id.layoutGridInfo);
        layoutInverterPanel = rootView.findViewById(R.id.layoutInverterPanel);
        textPlantStatus = rootView.findViewById(R.id.textPlantStatus);
        // The subscribe button is held only in this local. Its taps reach the buttonSubscribe case
        // in onClick, which starts the plant activation request.
        AppCompatButton button = rootView.findViewById(R.id.buttonSubscribe);
        button.setOnClickListener(this);
        buttonActivatePlant.setOnClickListener(this);
        // Example: with no plant_id in the arguments, plantId is "". If a connection is available
        // the plant list is requested; otherwise the "No Internet" status panel is shown. Either
        // way the plant-name header and no-data label are shown and the title is hidden.
        if (plantId.isEmpty()) {
            AppContextHolder.setContext(m());
            if (AppContextHolder.networkUtils.isConnected()) {
                loadPlantsForUser();
            } else {
                showStatusMessage("No Internet", "");
            }
            // These visibility changes run whether or not a connection was found.
            textNoDataLabel.setVisibility(View.VISIBLE);
            textPlantNameHeader.setVisibility(View.VISIBLE);
            textPlantTitle.setVisibility(View.GONE);
        } else {
            AppContextHolder.setContext(m());
            if (AppContextHolder.networkUtils.isConnected()) {
                // The four requests are started back to back, each with its own LiveData and
                // observer. Only loadPlantDetails shows a non-cancelable progress dialog here; the
                // other three show none.
                loadPlantDetails(plantId);
                loadEnergyChart(plantId);
                loadMonthlyStats(plantId);
                loadDayStats(plantId);

                // The title and plant-name views are filled from the argument plantName, which may
                // be null if the bundle lacked it; setText accepts null and shows nothing.
                textPlantTitle.setText(plantName);
                textNoDataLabel.setVisibility(View.GONE);
                textPlantNameHeader.setVisibility(View.GONE);
                textPlantTitle.setVisibility(View.VISIBLE);
                textPlantName.setText(plantName);
                textInverterTypeValue.setText("");
            } else {

                // When offline with a known plant, only a toast is shown; the labels keep their
                // layout defaults and no status panel appears.
                Toast.makeText(m(), "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
            }

        }

        return rootView;
    }

    @Override
    public void L() {
        P = true;
    }

    /**
     * Also cancels the shared static timer when one exists; because the field is static, this
     * stops a timer set by any instance.
     */
    @Override
    public void O() {
        P = true;
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Picks the panel layout for the chosen plant and reloads its data. A deleted plant wins over
     * any category. "Primary" and "Secondary" both show the live panels and rerun the four
     * loaders, differing only in the flag saved through plantPrefs. Any other category string
     * changes nothing. The loaders use the plantId field, not plant.getId(), so callers must
     * assign plantId first, as selectPlant does.
     */
    public void applyInverterMode(PlantDate plant, String inverterCategory) {
        // For a deleted plant, only the error card is shown, with the plant name followed by " is
        // deactivate"; no data is requested.
        if (plant.getDeleted()) {
            layoutErrorCard.setVisibility(View.VISIBLE);
            layoutSecondaryInfo.setVisibility(View.GONE);
            layoutOfflineInfo.setVisibility(View.GONE);
            layoutInverterPanel.setVisibility(View.GONE);
            textPlantStatus.setText(plant.getPlantName() + " is deactivate");

        } else if (inverterCategory.equals("Primary")) {
            // unitState is passed as "", so the "PCU" and "BITWISE" branches of
            // updateCardsForInverterType are never taken from here. A SOLARVERTERPRO plant
            // therefore gets the generic default cards.
            updateCardsForInverterType(plant.getInverterType(), "");
            layoutErrorCard.setVisibility(View.GONE);
            layoutSecondaryInfo.setVisibility(View.VISIBLE);

            layoutInverterPanel.setVisibility(View.VISIBLE);
            layoutOfflineInfo.setVisibility(View.GONE);


            // The field plantId is used here, already set by selectPlant from the chosen plant.
            loadPlantDetails(plantId);
            loadEnergyChart(plantId);
            loadMonthlyStats(plantId);
            loadDayStats(plantId);

            // The primary flag is saved before ImageTypeUtils.setupView runs on the root view; the
            // Secondary branch below saves false at the same point.
            plantPrefs.setPrimary(true);
            ImageTypeUtils.setupView(rootView, m());

        } else if (inverterCategory.equals("Secondary")) {
            layoutErrorCard.setVisibility(View.GONE);
            layoutSecondaryInfo.setVisibility(View.VISIBLE);
            layoutInverterPanel.setVisibility(View.VISIBLE);
            layoutOfflineInfo.setVisibility(View.GONE);
            updateCardsForInverterType(plant.getInverterType(), "");
            loadPlantDetails(plantId);
            loadEnergyChart(plantId);
            loadMonthlyStats(plantId);
            loadDayStats(plantId);
            plantPrefs.setPrimary(false);
            ImageTypeUtils.setupView(rootView, m());
        }
    }

    /**
     * Highlights the category button and fills the plant list, then chooses a plant. The chosen
     * plant is the one whose id equals the value saved under the "id" key, or else the first in
     * the list. Example: with "id" = "P2" and plants [P1, P2], P2 is chosen; with "id" missing
     * (""), no plant matches unless one has an empty id, so P1 is used. When nothing matches, the
     * list must be non-empty, since get(0) is called on it.
     */
    public void selectPlant(String primarys, List plants) {
        FragmentActivity activity = m();
        // The saved value read under "id" is compared with every plant's id below; an empty
        // default matches only a plant with an empty id.
        String user = PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
        showInverterList(primarys, plants);
        boolean found = false;
        // The loop does not stop at the first match, so if several entries share the saved id,
        // each one is applied in order and the last one's details remain on screen.
        for (PlantDate plant : (List<PlantDate>) plants) {
            if (plant.getId().equals(user)) {

                found = true;
                plantId = plant.getId();
                textPlantIdValue.setText(plantId);
                textPlantName.setText(plant.getPlantName());
                textInverterTypeValue.setText(plant.getInverterType());
                textPlantNameHeader.setText(plant.getPlantName());
                plantPrefs.savePlantId(m(), plantId);
                plantPrefs.savePlantName(plant.getPlantName());
                applyInverterMode(plant, primarys);
            }
        }
        // The fallback runs only when no entry matched, so a matching plant is never overridden by
        // the first one.
        if (!found) {
            PlantDate first = (PlantDate) plants.get(0);
            plantId = first.getId();
            textPlantIdValue.setText(plantId);
            textPlantName.setText(first.getPlantName());
            textInverterTypeValue.setText(first.getInverterType());
            textPlantNameHeader.setText(first.getPlantName());
            plantPrefs.savePlantId(m(), plantId);
            plantPrefs.savePlantName(first.getPlantName());
            applyInverterMode(first, primarys);
        }
    }

    /**
     * Requests weather for the given coordinates with metric units, and hands the result to
     * DashboardDataCallback code 3. Each call builds a new MutableLiveData and adds one observer
     * to it, so responses from separate calls never share a LiveData.
     */
    public void fetchWeather(String lat, String lon) {
        WeatherRepository repository = inverterViewModel.repository;
        // The two strings are joined with no separator before logging. Example: lat "28.6" and lon
        // "77.2" log as the quoted JSON string "28.677.2".
        Log.d("c", "Lat long:: " + new Gson().toJson(lat + lon));
        // This LiveData is filled by GeneralResponseCallback code 15 once the enqueued call
        // returns.
        MutableLiveData liveData = new MutableLiveData();
        ((WeatherApiService) repository.api).getWeather(lat, lon, "metric", "YOUR_OPENWEATHER_API_KEY").enqueue(new GeneralResponseCallback(liveData, 15));
        liveData.observe(m(), new DashboardDataCallback(this, 3));
    }


    /**
     * Rebuilds the slider from one plant-details response: it clears inverterList, chooses two or
     * three pages by inverter type and adds one SliderUtils per page, each filled from the same
     * response. It then recreates the indicator dots and picks a starting page. Fields are copied
     * from the response and its stats, with null strings replaced by "0", "" or "NA" depending on
     * the field.
     */
    public void bindPlantDetails(PlantDetailsResponse response) {


        // The list is cleared before the type check, so repeated calls never append pages to an
        // earlier response's pages.
        inverterList.clear();
        String deviceType = response.getData().getInverterType();
        try {
            // Two-page types are GTI, ThinkPower, ICRUZE, OPTIMUS, ZELIOWIFIV2 and REGALIA; every
            // other type gets three pages. A null response field throws here, and the catch below
            // logs it and shows a message, leaving inverterList already cleared.
            if (deviceType.equals("GTI") || response.getData().getInverterType().equals("ThinkPower") || response.getData().getInverterType().equals("ICRUZE") || response.getData().getInverterType().equals("OPTIMUS") || response.getData().getInverterType().equals("ZELIOWIFIV2") || response.getData().getInverterType().equals("REGALIA")) {
                sliderCount = 2;

            } else {
                sliderCount = 3;

            }
            // Every page gets identical data; the loop body does not depend on i.
            for (int i = 0; i < sliderCount; i++) {
                SliderUtils inv = new SliderUtils();
                inv.setInverter_type(response.getData().getInverterType());

                Stats stats = response.getData().getStats();
                // Only GTI and ThinkPower pages get the energy totals, the three phase voltages
                // (null becomes "0") and the inverter rating; other types leave those setters
                // uncalled.
                if (response.getData().getInverterType().equals("GTI") || response.getData().getInverterType().equals("ThinkPower")) {
                    inv.setEnergyYesterday(stats.getEnergyYesterday());
                    inv.setEnergyToday(stats.getEnergyToday());
                    inv.setEnergyThisMonth(stats.getEnergyThisMonth());
                    inv.setEnergyLastMonth(stats.getEnergyLastMonth());
                    inv.setEnergyThisYear(stats.getEnergyThisYear());
                    inv.setEnergyLastYear(stats.getEnergyLastYear());
                    inv.setTotalEnergy(stats.getTotalEnergy());
                    String phase_a_voltage = stats.getPhase_a_voltage();
                    if (phase_a_voltage == null) phase_a_voltage = "0";
                    inv.setPhase_a_voltage(phase_a_voltage);
                    String phase_b_voltage = stats.getPhase_b_voltage();
                    if (phase_b_voltage == null) phase_b_voltage = "0";
                    inv.setPhase_b_voltage(phase_b_voltage);
                    String phase_c_voltage = stats.getPhase_c_voltage();
                    if (phase_c_voltage == null) phase_c_voltage = "0";
                    inv.setPhase_c_voltage(phase_c_voltage);
                    inv.setInverterRating(response.getData().getInverterRating());
                }
                //same for all devices
                inv.setCoalNotBurned(response.getData().getCoalNotBurned());
                inv.setEquivalentTreesPlanted(response.getData().getEquivalentTreesPlanted());
                inv.setCo2EmissionSaved(response.getData().getCo2EmissionSaved());
                // Values set without a null check, such as solar power, input voltage and
                // generation, are passed through as returned, null included.
                inv.setSolar_power(stats.getSolarPower());
                inv.setInput_voltage(stats.getInputVoltage());
                inv.setGeneration(stats.getGeneration());
                inv.setTime_remaining_for_charging(stats.getTimeRemainingForCharging());
                // Null defaults differ by field. Example: a null discharge becomes "0", a null
                // model name becomes "" and a null inverter model further down becomes "NA".
                String discharge = stats.getDischarge();
                if (discharge == null) discharge = "0";
                inv.setDischarge(discharge);
                String modelName = response.getData().getModelName();
                if (modelName == null) modelName = "";
                inv.setModelName(modelName);
                inv.setInverterCurrent(stats.getInverterCurrent());
                inv.setCharging_current(stats.getChargingCurrent());
                inv.setGrid_CT_Current(stats.getGridCTCurrent());
                String stateValue = stats.getInverterState();
                if (stateValue == null) stateValue = "";
                inv.setInverter_State(stateValue);
                inv.setConsumptionValue(stats.getConsumptionValue());
                inv.setAvailable_backup(stats.getAvailable_backup());
                inv.setBattery_discharge_percentage(stats.getBattery_discharge_percentage());
                inv.setBattery_charge_percentage(stats.getBattery_charge_percentage());
                // Grid CT current is stored twice: setGrid_CT_Current above gets the raw value,
                // possibly null, while setGridCTCurrent here gets it with null replaced by "0".
                String gridCT = stats.getGridCTCurrent();
                if (gridCT == null) gridCT = "0";
                inv.setGridCTCurrent(gridCT);
                String batteryState = stats.getBatteryState();
                if (batteryState == null) batteryState = "0";
                inv.setBatteryState(batteryState);
                String loadPercent = stats.getCurrentRunningLoadPercentage();
                if (loadPercent == null) loadPercent = "0";
                inv.setCurrentRunningLoadPercentage(loadPercent);
                String solarState = stats.getSolar_state();
                if (solarState == null) solarState = "0";
                inv.setSolar_state(solarState);
                String gridState = stats.getGrid_state();
                if (gridState == null) gridState = "0";
                inv.setGrid_state(gridState);
                String bState = stats.getBatteryState();
                if (bState == null) bState = "0";
                inv.setBatteryState(bState);
                String unitState = response.getData().getStats().getUnitState();
                if (unitState == null) unitState = "";
                inv.setUnitState(unitState);
                // A null mapping protocol, like the device and voltage fields that follow, becomes
                // "NA" rather than "0".
                String mappingprotocol = response.getData().getStats().getMappingProtocol();
                if (mappingprotocol == null) mappingprotocol = "NA";
                inv.setMappingProtocol(mappingprotocol);

                String inverterModel = response.getData().getInverterModel();
                if (inverterModel == null) inverterModel = "NA";
                inv.setInverterModel(inverterModel);
                String deviceId = response.getData().getDeviceId();
                if (deviceId == null) deviceId = "NA";
                inv.setDeviceId(deviceId);

                String solarVoltage = response.getData().getSolarVoltage();
                if (solarVoltage == null) solarVoltage = "NA";
                inv.setSolarVoltage(solarVoltage);
                String solarSetting = response.getData().getSolarSetting();
                if (solarSetting == null) solarSetting = "NA";
                inv.setSolarSetting(solarSetting);
                String batteryVoltage = response.getData().getBatteryVoltage();
                if (batteryVoltage == null) batteryVoltage = "NA";
                inv.setBatteryVoltage(batteryVoltage);
                String outputVoltage = response.getData().getOutputVoltage();
                if (outputVoltage == null) outputVoltage = "NA";
                inv.setOutputVoltage(outputVoltage);
                String operatingMode = response.getData().getOperatingMode();
                if (operatingMode == null) operatingMode = "NA";
                inv.setOperatingMode(operatingMode);
                String pvCurrent = response.getData().getStats().getPvCurrent();
                if (pvCurrent == null) pvCurrent = "NA";
                inv.setPvCurrent(pvCurrent);
                String animationFlow = response.getData().getAnimationFlow();
                if (animationFlow == null) animationFlow = "NA";
                inv.setAnimationFlow(animationFlow);


                String inverterType = response.getData().getInverterType();
                // The inverter type is written under "inverter" in the default SharedPreferences
                // once per page, with the same value each time. apply() updates the in-memory
                // value at once and writes to disk in the background.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).edit();
                editor.putString("inverter", inverterType);
                editor.apply();
                inverterList.add(inv);
            }
            // Old dots are removed first, so a repeated bind does not stack a second set of
            // indicators.
            layoutIndicators.removeAllViews();


            // A new adapter is set on every bind, so the pager starts from scratch with the
            // rebuilt list.
            SliderPagerAdapter adapter = new SliderPagerAdapter(inverterList, m());
            viewPagerSlider.setAdapter(adapter);


            // All dots start unselected; exactly one is switched to the selected drawable below.
            statusDots = new ImageView[sliderCount];
            for (int i = 0; i < sliderCount; i++) {
                statusDots[i] = new ImageView(m());
                statusDots[i].setImageDrawable(m().getDrawable(R.drawable.dot_unselected));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // setMargins takes pixels, so each dot gets a 4 px gap on its right regardless of
                // screen density.
                params.setMargins(0, 0, 4, 0);
                layoutIndicators.addView(statusDots[i], params);
            }

            // GTI and ThinkPower start on page 0, and every other type starts on page 1. Example:
            // OPTIMUS has two pages (0 and 1), so it opens on its last page, while a three-page
            // type opens on the middle one.
            if (deviceType.equals("GTI") || deviceType.equals("ThinkPower")) {

                statusDots[0].setImageDrawable(m().getDrawable(R.drawable.dot_selected));
                viewPagerSlider.setCurrentItem(0);
            } else {
                statusDots[1].setImageDrawable(m().getDrawable(R.drawable.dot_selected));
                viewPagerSlider.setCurrentItem(1);
            }


            // The page-change listener, built with code 3 and this fragment, is passed to
            // viewPagerSlider.b after the adapter and dots exist.
            viewPagerSlider.b(new PageChangeListener(3, this));

        } catch (Exception e) {
            // Any exception raised in the try ends here. Views changed before the failure keep
            // their new state, so indicators or the adapter may already reflect the failed
            // response.
            Log.e("OverviewFragment", "Unable to build slider pages", e);
            Toast.makeText(m(), "Unable to load plant details", Toast.LENGTH_LONG).show();


        }
    }


    /**
     * Looks up the status views on every call and configures them for one of seven status strings.
     * Any other status, including "", hides the error panel and shows the slider. Each branch sets
     * only the views it names, so an earlier call's state can carry over. Example: after
     * "Offline", a later "Short Circuit" leaves textIsOffline visible, because that branch does
     * not touch it. plantdeviceid is used only by the "Offline" branch.
     */
    public void showStatusMessage(String status, String plantdeviceid) {
        TextView textStatusMessage = rootView.findViewById(R.id.textStatusMessage);
        TextView textStatusDescription = rootView.findViewById(R.id.textStatusDescription);
        ImageView imageStatusMessage = rootView.findViewById(R.id.imageStatusMessage);
        TextView texts_webapp = rootView.findViewById(R.id.texts_webapp);
        TextView textStatusClickMessage = rootView.findViewById(R.id.textStatusClickMessage);
        TextView textIsOffline = rootView.findViewById(R.id.textIsOffline);
        View separator = rootView.findViewById(R.id.vSeparator);
        // Matching uses String.equals, so the status must match exactly, including case and the
        // spelled-out combined status.
        if (status.equals("Short Circuit")) {
            textStatusMessage.setText("System Detected \nShort circuit");
            textStatusDescription.setText("Please check and repair the circuit before restarting the inverter");
            imageStatusMessage.setImageDrawable(m().getDrawable(R.drawable.shortcircuit));
            textStatusClickMessage.setVisibility(View.GONE);
            imageStatusMessage.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.VISIBLE);
            viewPagerSlider.setVisibility(View.GONE);
            texts_webapp.setVisibility(View.VISIBLE);
        } else if (status.equals("Inverter Overheated")) {
            textStatusMessage.setText("System Detected \nHigh Temperature");
            textStatusDescription.setText("Please check and repair the circuit before restarting the inverter");
            imageStatusMessage.setImageDrawable(m().getDrawable(R.drawable.hightemp));
            textStatusClickMessage.setVisibility(View.GONE);
            imageStatusMessage.setVisibility(View.VISIBLE);
            textIsOffline.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);
            viewPagerSlider.setVisibility(View.GONE);
            texts_webapp.setVisibility(View.VISIBLE);
        } else if (status.equals("Short Circuit and Inverter Overheated")) {
            textStatusMessage.setText("System Detected \nShort circuit & \nHigh Temperature");
            textStatusDescription.setText("Please check and repair the circuit before restarting the inverter");
            imageStatusMessage.setImageDrawable(m().getDrawable(R.drawable.shortcircuit_hightemp));
            imageStatusMessage.setVisibility(View.VISIBLE);
            textStatusClickMessage.setVisibility(View.GONE);
            textIsOffline.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);
            viewPagerSlider.setVisibility(View.GONE);
            texts_webapp.setVisibility(View.VISIBLE);
        } else if (status.equals("Offline")) {
            textStatusMessage.setText("");
            textStatusDescription.setText("");
            imageStatusMessage.setImageDrawable(m().getDrawable(R.drawable.offline_big));
            // The 400 px height is set on the existing layout params. No other branch resets it,
            // so later statuses keep this height.
            imageStatusMessage.getLayoutParams().height = 400;
            texts_webapp.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            textStatusClickMessage.setVisibility(View.VISIBLE);
            imageStatusMessage.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.VISIBLE);
            viewPagerSlider.setVisibility(View.GONE);
            textIsOffline.setVisibility(View.VISIBLE);
            textIsOffline.setText("Your device is offline.");
            textStatusClickMessage.setText("Click Here");
            textStatusClickMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, s().getDrawable(R.drawable.ic_next), null);
            // The "Click Here" action goes to a DialogClickListener built with code 12 and the
            // device id passed in.
            textStatusClickMessage.setOnClickListener(new DialogClickListener(this, 12, plantdeviceid));
        } else if (status.equals("No Internet")) {
            textStatusMessage.setText("No Internet\nConnection");
            textStatusDescription.setText("Please Check Your Mobile \nData And Try Again");
            imageStatusMessage.setImageDrawable(m().getDrawable(R.drawable.offline_big));
            texts_webapp.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            textStatusClickMessage.setVisibility(View.GONE);
            imageStatusMessage.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.VISIBLE);
            viewPagerSlider.setVisibility(View.GONE);
        } else if (status.equals("API Error")) {
            // The welcome text reads textPlantName's current text, so it shows whichever plant
            // name was last set, possibly none.
            textStatusMessage.setText("Welcome \n" + ResponseLogger.getTextValue(textPlantName));
            textStatusDescription.setText("It will take a while to sync data. \nUtilize time to complete your \nprofile and Plant details.");
            imageStatusMessage.setImageDrawable(m().getDrawable(R.drawable.newplant));
            texts_webapp.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            textStatusClickMessage.setVisibility(View.GONE);
            imageStatusMessage.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.VISIBLE);
            viewPagerSlider.setVisibility(View.GONE);
        } else if (status.equals("wifi_configure_not_complete")) {
            // This branch hides textStatusMessage, and no other branch makes it visible again, so
            // later statuses show no headline until the view is rebuilt.
            layoutError.setVisibility(View.VISIBLE);
            imageStatusMessage.setVisibility(View.VISIBLE);
            texts_webapp.setVisibility(View.VISIBLE);
            textStatusDescription.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            textStatusMessage.setVisibility(View.GONE);
            viewPagerSlider.setVisibility(View.GONE);
            // The separator was made visible a few lines above; this later call wins, so it ends
            // up hidden.
            separator.setVisibility(View.GONE);
            textStatusClickMessage.setVisibility(View.GONE);
            imageStatusMessage.setImageDrawable(m().getDrawable(R.drawable.wifi_conf));
            textStatusDescription.setText("Hello You've not completed a final step to monitor inverter");
            texts_webapp.setText("Please Click here to complete Wi-Fi configuration.");
        } else {
            // The fallback also covers "", so an unrecognised status restores the slider rather
            // than leaving an old error showing.
            layoutError.setVisibility(View.GONE);
            viewPagerSlider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests every plant for the stored user and hands the result to PlantCallback code 2.
     * Missing X-UserID or Authorization values default to "", and the request is still sent with
     * those empty values. The user id is passed as both of the first two arguments.
     */
    public void loadPlantsForUser() {
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(m());

        String userId = pref.getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(m());
        String token = prefs.getString("Authorization", "");
        // The dialog cannot be dismissed by the user; it is handed to the PlantCallback, the only
        // object here that keeps a reference to it.
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(m());
        progressDialog.setMessage("Please wait........");
        progressDialog.setCancelable(false);
        progressDialog.show();
        PlantServiceHolder repository = plantViewModel.repository;
        // logRequest supplies the LiveData that ApiResponseCallback code 5 fills when the call
        // completes.
        MutableLiveData liveData = ResponseLogger.logRequest(userId, "r", new StringBuilder("Request Plant lsit:: "));
        ((ApiService) repository.primaryService).getAllPlants(userId, userId, token).enqueue(new ApiResponseCallback(liveData, 5));
        liveData.observe(m(), new PlantCallback(this, progressDialog, 2));
    }

    /**
     * Requests stats for the given plant and sends them to PlantCallback code 1 under a
     * non-cancelable progress dialog. The parameter hides the plantId field, so the argument, not
     * the field, is sent.
     */
    public void loadPlantDetails(String plantId) {
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(m());

        String userId = pref.getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(m());
        String token = prefs.getString("Authorization", "");
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(m());
        progressDialog.setMessage("Please wait........");
        progressDialog.setCancelable(false);
        progressDialog.show();
        PlantServiceHolder repository = plantViewModel.repository;
        // Only the user id is logged, wrapped as a JSON string by Gson; the token is not logged.
        Log.d("r", "X-UserId:: " + new Gson().toJson(userId));
        MutableLiveData liveData = new MutableLiveData();
        ((ApiService) repository.primaryService).getPlantStats(plantId, userId, token).enqueue(new ApiResponseCallback2(liveData, 4));
        // ApiResponseCallback2 code 4 fills this LiveData, and the observer receives the dialog so
        // it can be closed with the result.
        liveData.observe(m(), new PlantCallback(this, progressDialog, 1));
    }

    /**
     * Fetches the stats for the given plant through plantViewModel.fetchPlantList at the start of
     * today, and sends them to DashboardDataCallback code 2. Unlike the other loaders, the request
     * goes through the view model method, which supplies the LiveData itself.
     */
    public void loadMonthlyStats(String plantId) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The calendar is truncated to local midnight in the device's default time zone, so the
        // division by 1000 drops no remainder. Example: 1,234,567,890,000 ms becomes 1,234,567,890
        // s.
        Long selectedTime = calendar.getTimeInMillis() / 1000;
        // The formatted day (dd/MM/yyyy in the default locale) is written into textDateEnergy
        // before the request is made.
        ResponseLogger.setDateText(calendar, dateFormat, textDateEnergy);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String userId = PreferenceManager.getDefaultSharedPreferences(m()).getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(m());
        String token = prefs.getString("Authorization", "");
        plantViewModel.fetchPlantList(plantId, selectedTime, userId, token).observe(m(), new DashboardDataCallback(this, 2));

    }

    /**
     * Requests today's consumption for the plant with the two optional arguments left null, fills
     * the LiveData through GeneralResponseCallback code 5 and observes it with
     * DashboardDataCallback code 1.
     */
    public void loadDayStats(String plantId) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // start of today, sent to the server in seconds
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Long selectedTime = calendar.getTimeInMillis() / 1000;
        // This loader writes textDateConsumption, while loadEnergyChart writes
        // textConsumptionDate, two different views with similar names.
        ResponseLogger.setDateText(calendar, dateFormat, textDateConsumption);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(m());
        String userId = pref.getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(m());
        String token = prefs.getString("Authorization", "");
        PlantServiceHolder repository = plantViewModel.repository;
        MutableLiveData liveData = ResponseLogger.logRequest(userId, "r", new StringBuilder("Request Plant lsit:: "));
        ((ApiService) repository.primaryService).getHomeConsumption(plantId, selectedTime, null, null, userId, token).enqueue(new GeneralResponseCallback(liveData, 5));
        liveData.observe(m(), new DashboardDataCallback(this, 1));

    }

    /**
     * Requests the solar trend for the plant from local midnight, with the two optional arguments
     * left null. The result goes through GeneralResponseCallback code 4 to DashboardDataCallback
     * code 0.
     */
    public void loadEnergyChart(String plantId) {

        long selectedTime;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        selectedTime = calendar.getTimeInMillis() / 1000;
        // The date label goes into textConsumptionDate, not textDateEnergy, even though this
        // loader feeds the energy trend.
        ResponseLogger.setDateText(calendar, dateFormat, textConsumptionDate);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(m());
        String userId = pref.getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(m());
        String token = prefs.getString("Authorization", "");
        PlantServiceHolder repository = plantViewModel.repository;
        MutableLiveData liveData = ResponseLogger.logRequest(userId, "r", new StringBuilder("Request Plant lsit:: "));
        ((ApiService) repository.primaryService).getSolarTrends(plantId, selectedTime, null, null, userId, token).enqueue(new GeneralResponseCallback(liveData, 4));
        liveData.observe(m(), new DashboardDataCallback(this, 0));
    }

    /**
     * Shows or hides the summary, savings, power-cut, generation and ROI cards by inverter type
     * and unit state. Every branch sets visibilities only, so calling it again with another type
     * switches the layout. Within this class the only caller passes "" for unitState.
     */
    public void updateCardsForInverterType(String inverterType, String unitState) {
        try {
            // Switching on a null String throws NullPointerException; the catch below swallows it
            // and every card keeps its current visibility. A null unitState in the ICRUZE group
            // throws after the savings cards are already hidden.
            switch (inverterType) {
                case "GTI":
                    cardGeneration.setVisibility(View.GONE);
                    scrollPlantStats.setVisibility(View.VISIBLE);
                    textSavings.setVisibility(View.VISIBLE);
                    cardPowerCut.setVisibility(View.VISIBLE);
                    cardSaving.setVisibility(View.VISIBLE);

                    layoutSummary.setVisibility(View.GONE);
                    layoutSummaryBottom.setVisibility(View.VISIBLE);
                    textSummaryTitle.setText("Solar Summary");
                    layoutRoiInfo.setVisibility(View.VISIBLE);
                    cardRoi.setVisibility(View.GONE);
                    textConsumptionLabel.setVisibility(View.GONE);
                    break;
                // Differs from GTI only in hiding scrollPlantStats.
                case "ThinkPower":
                    cardGeneration.setVisibility(View.GONE);
                    scrollPlantStats.setVisibility(View.GONE);
                    textSavings.setVisibility(View.VISIBLE);
                    cardPowerCut.setVisibility(View.VISIBLE);
                    cardSaving.setVisibility(View.VISIBLE);

                    layoutSummary.setVisibility(View.GONE);
                    layoutSummaryBottom.setVisibility(View.VISIBLE);
                    textSummaryTitle.setText("Solar Summary");
                    layoutRoiInfo.setVisibility(View.VISIBLE);
                    cardRoi.setVisibility(View.GONE);
                    textConsumptionLabel.setVisibility(View.GONE);
                    break;
                // These types hide the savings and power-cut cards and show the ROI card. The
                // generation card and summary are shown only for unit state "PCU". This group also
                // hides textSummaryTitle unless the state is "PCU", and the GTI, ThinkPower and
                // default branches never make it visible again.
                case "ICRUZE":
                case "OPTIMUS":
                case "REGALIA":
                case "NON-SOLAR":
                case "ZELIOWIFIV2":
                    textSavings.setVisibility(View.GONE);
                    cardPowerCut.setVisibility(View.GONE);
                    cardSaving.setVisibility(View.GONE);
                    if (unitState.equals("PCU")) {
                        cardGeneration.setVisibility(View.VISIBLE);
                        layoutSummary.setVisibility(View.VISIBLE);
                        textSummaryTitle.setVisibility(View.VISIBLE);
                    } else {
                        cardGeneration.setVisibility(View.GONE);
                        layoutSummary.setVisibility(View.GONE);
                        textSummaryTitle.setVisibility(View.GONE);
                    }

                    scrollPlantStats.setVisibility(View.GONE);
                    layoutSummaryBottom.setVisibility(View.GONE);
                    // The title text is set even when the title was just hidden, so it reads
                    // "Consumption Info" if shown later.
                    textSummaryTitle.setText("Consumption Info");
                    layoutRoiInfo.setVisibility(View.GONE);
                    cardRoi.setVisibility(View.VISIBLE);
                    textConsumptionLabel.setVisibility(View.VISIBLE);
                    break;

                default:
                    // Example: "SOLARVERTERPRO" with unit state "BITWISE" gets the same cards as
                    // ThinkPower. The same type with unit state "" falls through to the generic
                    // layout below, which shows the generation and ROI cards.
                    if (inverterType.equals("SOLARVERTERPRO") && unitState.equals("BITWISE")) {
                        cardGeneration.setVisibility(View.GONE);
                        scrollPlantStats.setVisibility(View.GONE);
                        textSavings.setVisibility(View.VISIBLE);
                        cardPowerCut.setVisibility(View.VISIBLE);
                        cardSaving.setVisibility(View.VISIBLE);

                        layoutSummary.setVisibility(View.GONE);
                        layoutSummaryBottom.setVisibility(View.VISIBLE);
                        textSummaryTitle.setText("Solar Summary");
                        layoutRoiInfo.setVisibility(View.VISIBLE);
                        cardRoi.setVisibility(View.GONE);
                        textConsumptionLabel.setVisibility(View.GONE);
                        // This break leaves the whole switch, so the generic settings below are
                        // skipped for this case.
                        break;
                    }

                    // Any other type, including an empty string, gets the generation, savings,
                    // power-cut and ROI cards together with the bottom solar summary.
                    cardGeneration.setVisibility(View.VISIBLE);
                    scrollPlantStats.setVisibility(View.GONE);
                    textSavings.setVisibility(View.VISIBLE);
                    cardPowerCut.setVisibility(View.VISIBLE);
                    cardSaving.setVisibility(View.VISIBLE);
                    layoutSummary.setVisibility(View.GONE);
                    layoutSummaryBottom.setVisibility(View.VISIBLE);
                    textSummaryTitle.setText("Solar Summary");
                    layoutRoiInfo.setVisibility(View.VISIBLE);
                    cardRoi.setVisibility(View.VISIBLE);
                    textConsumptionLabel.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Tints the status image by code: 0 dark red, 1 dark yellow, 2 and 3 off white, 4 and 5 dark
     * green. Any other code leaves the previous tint in place.
     */
    public void setStatusColor(int statusCode) {
        switch (statusCode) {
            case 0:
                imageStatusColor.setColorFilter(m().getColor(R.color.dark_red));
                break;
            case 1:
                imageStatusColor.setColorFilter(m().getColor(R.color.dark_yellow));
                break;
            case 2:
                imageStatusColor.setColorFilter(m().getColor(R.color.off_white));
                break;
            case 3:
                imageStatusColor.setColorFilter(m().getColor(R.color.off_white));
                break;
            case 4:
                imageStatusColor.setColorFilter(m().getColor(R.color.dark_green));
                break;
            case 5:
                imageStatusColor.setColorFilter(m().getColor(R.color.dark_green));
                break;
        }
    }


    /**
     * Configures the daily line chart with no grid background, the X axis at the bottom and no
     * legend or description. invalidate() redraws the chart with these settings.
     */
    private void setupDailyChart() {
        LineChart chartDaily = this.chartDaily;
        chartDaily.setDrawGridBackground(false);
        chartDaily.getXAxis().e = chartDaily.getContext().getColor(R.color.white);
        chartDaily.getAxisLeft().e = chartDaily.getContext().getColor(R.color.white);
        chartDaily.getXAxis().s = false;
        chartDaily.getAxisLeft().s = true;
        chartDaily.getAxisRight().s = false;
        chartDaily.getAxisRight().a = false;
        chartDaily.getAxisLeft().a = true;
        chartDaily.getXAxis().a = false;
        XAxis xAxis = chartDaily.getXAxis();
        xAxis.f();
        xAxis.v = true;
        xAxis.a = true;
        xAxis.s = false;
        xAxis.u = true;
        xAxis.g(4);
        xAxis.G = XAxis.XAxisPosition.BOTTOM;


        chartDaily.getLegend().a = false;
        chartDaily.getDescription().a = false;
        chartDaily.invalidate();
    }

    /**
     * Applies the same axis settings as setupDailyChart. It also sets the chart's no-data text to
     * white, taking that color from m()'s resources rather than from the chart's own context.
     */
    private void setupMonthlyChart() {
        LineChart chart = chartMonthly;
        Context context = m();
        chart.setDrawGridBackground(false);
        chart.getXAxis().e = chart.getContext().getColor(R.color.white);
        chart.getAxisLeft().e = chart.getContext().getColor(R.color.white);
        chart.getXAxis().s = false;
        chart.getAxisLeft().s = true;
        chart.getAxisRight().s = false;
        chart.setNoDataTextColor(context.getResources().getColor(R.color.white));
        chart.getAxisRight().a = false;
        chart.getAxisLeft().a = true;
        chart.getXAxis().a = false;
        XAxis xAxis = chart.getXAxis();
        xAxis.f();
        xAxis.v = true;
        xAxis.a = true;
        xAxis.s = false;
        xAxis.u = true;
        xAxis.g(4);
        xAxis.G = XAxis.XAxisPosition.BOTTOM;


        chart.getLegend().a = false;
        chart.getDescription().a = false;
        chart.invalidate();
    }


    /**
     * Styles the two category buttons so the chosen one looks active, then shows either the empty
     * state or a fresh PlantAdapter over the given plants. A category other than "Primary" or
     * "Secondary" leaves the button styles as they were, but the list is still rebuilt.
     */
    public void showInverterList(String primarys, List plants) {
        if (primarys.equals("Primary")) {

            buttonPrimary.setBackground(s().getDrawable(R.drawable.btn_multi_background));
            buttonPrimary.setTextColor(s().getColor(R.color.white));

            buttonSecondary.setBackground(s().getDrawable(R.drawable.btn_multi_background_red));
            buttonSecondary.setTextColor(s().getColor(R.color.inactiveColor));
        } else if (primarys.equals("Secondary")) {

            buttonPrimary.setBackground(s().getDrawable(R.drawable.btn_multi_background_red));
            buttonPrimary.setTextColor(s().getColor(R.color.inactiveColor));

            buttonSecondary.setBackground(s().getDrawable(R.drawable.btn_multi_background));
            buttonSecondary.setTextColor(s().getColor(R.color.white));
        }
        // An empty list hides the recycler, so an older adapter may stay attached but is not
        // visible.
        if (plants.isEmpty()) {
            emptyStateLayout.setVisibility(View.VISIBLE);
            recyclerDevices.setVisibility(View.GONE);
        } else {
            FragmentActivity activity = m();
            PlantAdapter inverterAdapter = new PlantAdapter();
            // The empty list is replaced a few lines down by the real plants, before the adapter
            // is attached.
            inverterAdapter.plants = Collections.emptyList();
            inverterAdapter.settings = new app.api.ApiHelper();
            inverterAdapter.activity = activity;
            LayoutInflater.from(activity);
            inverterAdapter.plants = plants;
            // The adapter receives the category string as its currentId and this fragment as its
            // owner.
            inverterAdapter.currentId = primarys;
            inverterAdapter.fragment = this;
            recyclerDevices.setAdapter(inverterAdapter);
            // A new adapter and layout manager are attached on every call, replacing the previous
            // ones.
            recyclerDevices.setLayoutManager(new GridLayoutManager(1));

            emptyStateLayout.setVisibility(View.GONE);
            recyclerDevices.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches taps by view id. The detail screens for generation, consumption, power cut,
     * savings and add-plant require a selected plant. The weather and rooftop screens require
     * coordinates. Each navigation then plays the same slide-in-right, slide-out-left transition.
     */
    @Override
    public void onClick(View v) {
        View view = v;
        Intent intent;
        switch (view.getId()) {
            case R.id.buttonPrimary:
                // Shows the stored list for the category without selecting a plant or reloading
                // data.
                showInverterList("Primary", primaryInverters);
                break;
            case R.id.buttonSecondary:
                showInverterList("Secondary", secondaryInverters);
                break;

            // Both buttons start a location fetch, with T() as the source and an OtpService built
            // with code 12 and this fragment receiving the result.
            case R.id.buttonCreate:
            case R.id.buttonActivatePlant:
                new LocationFetcher(T()).fetchLocation(new OtpService(12, this));
                break;
            // The close button and close icon both collapse the bottom sheet, and tapping the
            // plant-name header expands it.
            case R.id.buttonCloseSheet:
            case R.id.imageCloseSheet:
                bottomSheet.B(BottomSheetBehavior.STATE_COLLAPSED);

                break;
            case R.id.textPlantNameHeader:
                bottomSheet.B(BottomSheetBehavior.STATE_EXPANDED);
                break;

            // Replaces the frame_container content with a new PlantListFragment and adds the
            // change to the back stack, so Back returns to this overview.
            case R.id.textPlantTitle:
                PlantListFragment plantListFragment = new PlantListFragment();
                FragmentManager transaction = T().s();

                BackStackRecord fragmentTransaction = new BackStackRecord(transaction);
                fragmentTransaction.replace(R.id.frame_container, plantListFragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.e(false);
                break;
            case R.id.textGeneration:
                // return leaves onClick at once when no plant is selected, so nothing is started.
                if (plantId.isEmpty()) return;
                intent = new Intent(m(), SolerGenerationDetails.class);
                intent.putExtra("PlantId", plantId);
                startActivity(intent);
                m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;

            case R.id.textConsumption:
                if (plantId.isEmpty()) return;
                intent = new Intent(m(), HomeConsumptionDetails.class);
                intent.putExtra("PlantId", plantId);
                startActivity(intent);
                m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;

            case R.id.textPowerCut:
                if (plantId.isEmpty()) return;
                intent = new Intent(m(), PowerCutDetails.class);
                intent.putExtra("PlantId", plantId);
                startActivity(intent);
                m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;

            // PlantDetails is started without extras, unlike the other detail screens, which
            // receive the plant id.
            case R.id.textSavingsLabel:
                if (plantId.isEmpty()) return;
                startActivity(new Intent(m(), PlantDetails.class));
                m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.textAddPlant:
                if (plantId.isEmpty()) return;
                // The check is case-sensitive on the trimmed label. Example: a label containing
                // "Add" opens Device_Plant_Info, while a label containing only "add" or no such
                // word opens SavingDetails with roiValue.
                if (textAddPlant.getText().toString().trim().contains("Add")) {
                    startActivity(new Intent(m(), Device_Plant_Info.class));
                    m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    intent = new Intent(m(), SavingDetails.class);
                    intent.putExtra("roi", roiValue);
                    startActivity(intent);
                    m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;

            // Notifications open with no plant or coordinate check.
            case R.id.imageNotification:
                startActivity(new Intent(m(), NotificationList.class));
                m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // Returns only when both coordinates are empty; one non-empty value is passed on
            // together with an empty partner.
            case R.id.imageWeather:
                if (latitude.isEmpty() && longitude.isEmpty()) return;
                intent = new Intent(m(), WeatherForcastWeek.class);
                intent.putExtra("Lat", latitude);
                intent.putExtra("Long", longitude);
                startActivity(intent);
                m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // The rooftop screen gets the coordinates plus the plant name currently shown in
            // textPlantName.
            case R.id.layoutRoiInfo:
                if (latitude.isEmpty() && longitude.isEmpty()) {
                    return;
                } else {
                    String plantName = ResponseLogger.getTextValue(textPlantName);
                    intent = new Intent(m(), PlantRoofTop.class);
                    intent.putExtra("Lat", latitude);
                    intent.putExtra("Long", longitude);
                    intent.putExtra("name", plantName);
                    startActivity(intent);
                    m().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            // Activates the plant saved under the "id" key. Unlike the loaders, its progress
            // dialog is left cancelable, and the request goes through deviceViewModel's
            // serviceHolder with no cast. GeneralResponseCallback code 6 fills the LiveData.
            case R.id.buttonSubscribe:
                ProgressDialog progressDialog = new ProgressDialog(m());
                progressDialog.setMessage("Please wait........");
                progressDialog.show();
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                // The plant id comes from the saved "id" value, not the plantId field, so it can
                // differ from the plant currently shown.
                String savedPlantId = PreferenceManager.getDefaultSharedPreferences(m()).getString("id", "");
                String userId = PreferenceManager.getDefaultSharedPreferences(m()).getString("X-UserID", "");
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(m());
                String token = prefs.getString("Authorization", "");
                TaggedServiceHolder repository = deviceViewModel.serviceHolder;
                MutableLiveData liveData = ResponseLogger.logRequest(userId, TaggedServiceHolder.tag, new StringBuilder("Request ActivatePlant"));
                repository.primaryService.activatePlant(savedPlantId, userId, token).enqueue(new GeneralResponseCallback(liveData, 6));
                // This is the only observer here registered with the fragment itself as the
                // lifecycle owner; the loaders register with m(). PlantCallback code 0 receives
                // the dialog with the activation result.
                liveData.observe(this, new PlantCallback(this, progressDialog, 0));
                break;

            default:
                break;
        }
    }
}
