/*
 * Shows the scheduled power cuts screen. onCreate inflates the layout and stops with an exception
 * if a required view is missing; otherwise it sets up the title, back button and swipe refresh,
 * then sends a token request whose result goes to ResponseHandler with the progress dialog.
 * loadPowerCuts requests outages between two date strings, and its observer receives its progress
 * dialog. A swipe only hides the refresh indicator.
 */
package com.mitalio.connect.activity.Overview;

import app.ui.ResponseHandler;

import app.network.GeneralResponseCallback;
import app.network.ResponseCallback;

import app.overview.dialogs.ProgressDismissCallback;

import app.viewmodel.ContactViewModel;

import app.provider.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

import app.core.BaseActivity;

import app.util.ResponseLogger;

import library.version.TaggedWrapper;

import app.logging.AppLogger;

public class ScheduledPowerCut extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_MODE;

    public ContactViewModel viewModel;

    /**
     * Built in onCreate from the root view and the refresh layout. Its target is cast to
     * SwipeRefreshLayout both when attaching the refresh listener and in onRefresh.
     */
    public TaggedWrapper binding;

    public TextView titleText;
    public ImageView backButton;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View r;
        SwipeRefreshLayout s;
        r = getLayoutInflater().inflate(R.layout.activity_schedule,null,false);
        {
            // the id of the first missing view is reported in the exception below
            int i = R.id.refresh_layout;
            // The refresh layout is checked first, then the list. The RecyclerView is only checked
            // for presence and is not kept.
            if ((s = (SwipeRefreshLayout) AppLogger.findChildViewById(r, R.id.refresh_layout)) != null) {
                i = R.id.cutlist;
                if ((RecyclerView) AppLogger.findChildViewById(r, R.id.cutlist) != null) {
                    // The layout root is cast to LinearLayoutCompat, so it must be of that type.
                    binding=new TaggedWrapper((LinearLayoutCompat) r,s);
                    // setContentView must come before the findViewById calls below, which search
                    // the activity's own view tree.
                    setContentView(r);

                    viewModel = new ViewModelProviderFactory(ScheduledPowerCut.this).get(ContactViewModel.class);
                    titleText = findViewById(R.id.title_bar);
                    backButton = findViewById(R.id.back_button);
                    titleText.setText("Scheduled Power Cut");
                    backButton.setOnClickListener(this);
                    ((SwipeRefreshLayout) binding.target).setOnRefreshListener(this);
                    ProgressDialog progress = new ProgressDialog(ScheduledPowerCut.this);
                    progress.setMessage("Please wait........");
                    progress.setCancelable(false);
                    progress.show();
                    LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                    String userXId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
                    String authToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
                    MutableLiveData liveData = ResponseLogger.logAndCreate(userXId, "j", new StringBuilder("UserXId:: "));
                    // The ids come from the default shared preferences and are "" when missing.
                    // ResponseHandler, with code 8, receives the progress dialog.
                    viewModel.otpRepository.apiService.fetchAccessToken("admin", "YOUR_API_PASSWORD", userXId, authToken).enqueue(new GeneralResponseCallback(liveData, 13));
                    liveData.observe(ScheduledPowerCut.this, new ResponseHandler(ScheduledPowerCut.this, 8, progress));
                    // Returning here skips the exception that reports the missing view.
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(r.getResources().getResourceName(i)));

        }
    }

    /**
     * Unlike onCreate, this uses a plain MutableLiveData with no logging helper, and the X-UserID
     * value is passed twice.
     */
    public final void loadPowerCuts( String start, String final_date ) {

        ProgressDialog progress = new ProgressDialog(ScheduledPowerCut.this);
        progress.setMessage("Please wait........");
        progress.setCancelable(false);
        progress.show();

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String userXId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
        String authToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
        MutableLiveData liveData = new MutableLiveData();
        viewModel.otpRepository.apiService.getUserOutage( start, final_date, userXId, userXId, authToken).enqueue(new ResponseCallback(liveData, 11));
        liveData.observe(ScheduledPowerCut.this, new ProgressDismissCallback(progress, 0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                this.onBackPressed();
                break;
        }

    }

    @Override
    public final void onRefresh() {
        ((SwipeRefreshLayout) binding.target).setRefreshing(false);
    }
}
