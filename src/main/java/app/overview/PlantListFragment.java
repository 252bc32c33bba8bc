/*
 * Screen listing an installer's plants, with pull-to-refresh, search, a create-plant entry and a
 * filter popup. onCreateView binds the views, then loads the plants when the network is available
 * and otherwise shows a notice. loadPlants sends the list request with credentials from default
 * shared preferences and observes the resulting live data, passing a progress dialog to the
 * response handler. The filter popup built by PlantClickListener calls setupSpinner for each
 * spinner, and SpinnerSelectionListener writes choices back into the public selection fields,
 * which reset and refresh set back to "select".
 */
package app.overview;

import library.version.TaggedWrapper;
import app.ui.ActionClickListener;
import app.ui.RefreshListener;
import app.ui.ResponseHandler;
import app.home.SiPlantAdapter;
import app.network.ApiHelper;
import app.network.ApiResponseCallback;
import app.network.DualServiceHolder;
import app.slider.AppContextHolder;
import app.ui.ClickHandler;
import app.util.ResponseLogger;
import app.viewmodel.PlantViewModel;
import app.viewmodel.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

import java.util.ArrayList;
import java.util.List;

public class PlantListFragment extends Fragment implements RefreshListener
{
	/**
	 * List adapter that also takes filter calls; resetting the filter does nothing to it while it
	 * is null.
	 */
	public SiPlantAdapter selectionListener;
	public SwipeRefreshLayout swipeRefreshLayout;
	public LinearLayout emptyLayout;
	public LinearLayout createPlantLayout;
	public RecyclerView plantList;
	public CoordinatorLayout coordinatorLayout;
	public PlantViewModel viewModel;
	public LayoutInflater inflater;
	/**
	 * Replaced each time the filter popup opens; the reset action dismisses it.
	 */
	public PopupWindow filterPopup;
	public TextView headerText,filterText,installerIdText;
	/**
	 * Numeric capacity code set from the capacity choice by SpinnerSelectionListener; it stays
	 * empty until a capacity is chosen.
	 */
	public String capacityCode = "";
	/**
	 * Last chosen text per filter spinner; setupSpinner preselects it when the popup is rebuilt.
	 */
	public String gridSelection = "select";
	public String inverterSelection = "select";
	public String capacitySelection = "select";

	public SearchView searchView;


	public List plants = new ArrayList<>();
    public final ApiHelper prefsHelper=new ApiHelper();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		View view = inflater.inflate(R.layout.fragment_plant_list, container, false);
		viewModel = (PlantViewModel) new ViewModelProviderFactory(m()).get(PlantViewModel.class);
		this.inflater = LayoutInflater.from(m());
		emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);
		swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
		swipeRefreshLayout.setOnRefreshListener(this);
	    plantList = view.findViewById(R.id.plantList);
		installerIdText = view.findViewById(R.id.tv_installerId);
		searchView = view.findViewById(R.id.search_view);
		filterText = view.findViewById(R.id.tv_filter);
		coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.main_content);
		createPlantLayout = (LinearLayout) view.findViewById(R.id.createPlant);
		headerText = view.findViewById(R.id.mfr_header);
		// Installer ID comes from default shared preferences and is empty if it is unset.
		installerIdText.setText(PreferenceManager.getDefaultSharedPreferences(m()).getString("installer_Id", ""));
		// Start with the list showing and the empty-state layout hidden.
		emptyLayout.setVisibility(View.GONE);
		swipeRefreshLayout.setVisibility(View.VISIBLE);
		createPlantLayout.setOnClickListener(new PlantClickListener(this, 0));
		// The holder is initialised before the network check, which reads its networkUtils.
		AppContextHolder.init(m());
		if (AppContextHolder.networkUtils.isNetworkAvailable()) {
			loadPlants();
		}else{
			// Offline path: no request is made, and a notice is shown on the coordinator layout
			// with an action listener of code 10.
			ClickHandler clickHandler = ClickHandler.create(coordinatorLayout);
			clickHandler.setListener(new ActionClickListener(10));
			clickHandler.show();
		}

		searchView.setOnQueryTextListener(new TaggedWrapper(16, this));

		// Filter label opens the popup through action 1.
		filterText.setOnClickListener(new PlantClickListener(this, 1));

		return view;
	}

	/* load all the plant for particular installer ID*/
	public final void loadPlants() {
		// Each credential falls back to an empty string when it is missing from preferences.
		String userID = PreferenceManager.getDefaultSharedPreferences(m()).getString("X-UserID", "");
		String installerIdFromPref = PreferenceManager.getDefaultSharedPreferences(m()).getString("installer_Id", "");
		LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
		String auth = PreferenceManager.getDefaultSharedPreferences(m()).getString("Authorization", "");
		// The dialog can't be cancelled, and it is handed to the response handler below.
		final ProgressDialog progressDialog = new ProgressDialog(m());
		progressDialog.setMessage("Please wait........");
		progressDialog.setCancelable(false);
		progressDialog.show();
		DualServiceHolder repository = viewModel.repository;
		// The live data returned here is both filled by the request callback and observed below.
		MutableLiveData plantsData = ResponseLogger.logRequest(userID, "i", new StringBuilder("Request SI Plant lsit:: "));
		// The request is queued, and its outcome reaches the screen only through plantsData.
		repository.secondaryService.getSiPlantList(installerIdFromPref, userID, auth).enqueue(new ApiResponseCallback(plantsData, 11));
		// Handler code 27 gets this fragment and the dialog when the data changes.
		plantsData.observe(m(), new ResponseHandler(this,27, progressDialog));
	}


	/**
	 * Fills the spinner for the label "Inverter", "Capacity" or "Grid" with fixed choices headed
	 * by "Select", preselects the stored choice, and then attaches a selection listener. Any other
	 * label gets only the listener.
	 */
	public void setupSpinner(Spinner spinner, String label){

		List<String> grid = new ArrayList<>();
		grid.add("Select");
		grid.add("ON");
		grid.add("OFF");

		List<String> capacity = new ArrayList<>();
		capacity.add("Select");
		capacity.add("0-5kV");
		capacity.add("5-10kV");
		capacity.add("10-15kV");
		capacity.add("15-25kV");
		capacity.add("25-50kV");
		capacity.add("50-75kV");
		capacity.add("75-100kV");

		List<String> inverter = new ArrayList<>();
		inverter.add("Select");
		inverter.add("GTI");
		inverter.add("HYBRID");
		inverter.add("PCU");
		inverter.add("SOLARVERTER PRO");

		if(label.equals("Inverter")) {
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(m(), android.R.layout.simple_spinner_item, inverter);
			dataAdapter.setDropDownViewResource
					(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(dataAdapter);

			// Example: a stored inverterSelection of "PCU" selects position 3.
			int spinnerPosition = dataAdapter.getPosition(this.inverterSelection);
			spinner.setSelection(spinnerPosition);
		}else if(label.equals("Capacity")){
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(m(), android.R.layout.simple_spinner_item, capacity);
			dataAdapter.setDropDownViewResource
					(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(dataAdapter);

			int spinnerPosition = dataAdapter.getPosition(this.capacitySelection);
			spinner.setSelection(spinnerPosition);
		}else if(label.equals("Grid")){
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(m(), android.R.layout.simple_spinner_item, grid);
			dataAdapter.setDropDownViewResource
					(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(dataAdapter);

			int spinnerPosition = dataAdapter.getPosition(this.gridSelection);
			spinner.setSelection(spinnerPosition);
		}

		// The label carried by the listener decides which fragment field a choice updates.
		spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, label));
	}





	/**
	 * Pull-to-refresh clears the three filter choices and hides the swipe indicator at once,
	 * because loadPlants shows its own progress dialog.
	 */
	@Override
	public void onRefresh() {
		gridSelection = "select";
		inverterSelection = "select";
		capacitySelection = "select";
		swipeRefreshLayout.setRefreshing(false);
		// Reloads the full list, since the filters were just reset.
		loadPlants();
	}
}
