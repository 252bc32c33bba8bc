/*
 * Shows the signed-in user's system alerts in a list and lets the user rate the app and send
 * feedback from a bottom sheet. onCreate binds the views and view models, wires the listeners, and
 * loads alerts only when the device reports it is online; a swipe refresh repeats that same check.
 * loadNotifications reads the user ID, the token and the id from default shared preferences and
 * shows a progress dialog. It then enqueues the alerts call and gives the dialog to the response
 * handler. Tapping a list item is routed by the item's title text, and onClick handles the close,
 * back and submit buttons.
 */
package com.mitalio.connect.activity.Overview;

import app.ui.ResponseHandler;

import app.refresh.RefreshListener;

import app.network.ApiServiceHolder;
import app.network.GeneralResponseCallback;

import app.viewmodel.FeedbackViewModel;
import app.viewmodel.RegisterViewModel;

import app.provider.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.request.SubmitFeedbackRequest;
import com.mitalio.connect.model.response.NotificationDataItem;

import app.scheduling.SolarCleaningFragment;
import app.slider.AppContextHolder;

import app.activity.BaseActivity;

import app.util.ResponseLogger;

import app.listener.ImageLoader;

/**
 * View references and both view models are assigned in onCreate, so the click and refresh
 * callbacks depend on onCreate having run first.
 */
public class NotificationList extends BaseActivity implements RefreshListener, View.OnClickListener, ImageLoader  {
    public static final int DEFAULT_VALUE = 0;
    public RegisterViewModel viewModel;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout linearLayout;
    public TextView titleText;
    public ImageView backButton,closeButton;
    public BottomSheetBehavior bottomSheetBehavior;
    public RatingBar ratingBar;
    public EditText feedbackInput;
    public AppCompatButton submitButton;
    public FeedbackViewModel feedbackViewModel;
    /**
     * Holds the star value as text from the last press of submit. For example, a bar at 4 stars
     * gives "4.0" through String.valueOf(float). It stays empty until submit is pressed.
     */
    public String rating="";

    @Override
    public final void onItemClick(NotificationDataItem data) {
        // The "Solar Cleaning" check comes first, so a title that contains both phrases opens the
        // cleaning dialog. A title that matches neither phrase does nothing.
        if (data.getData().getTitle().contains("Solar Cleaning")) {
            SolarCleaningFragment confirmationDialog = new SolarCleaningFragment();
            confirmationDialog.e0(s(), "SolarCleaning");

        }
        else if (data.getData().getTitle().contains("Feedback")) {

            // Show the Bottom Sheet
            bottomSheetBehavior.B(BottomSheetBehavior.STATE_EXPANDED);


        }
    }

    @Override
    public final void onRefresh() {

        // The application context is stored on the holder just before the online check, in the
        // same way as in onCreate.
        AppContextHolder.appContext = getApplicationContext();
        if (AppContextHolder.instance.isOnline()) {

            loadNotifications();
            // This runs right after the request is enqueued, so the swipe spinner stops before the
            // response arrives. The progress dialog from loadNotifications covers the wait.
            swipeRefreshLayout.setRefreshing(false);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(NotificationList.this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {
        ProgressDialog pDialog;
       switch (v.getId())
       {
           case R.id.imv_close:
               bottomSheetBehavior.B(BottomSheetBehavior.STATE_HIDDEN);
               break;
           case R.id.imvBack:
               super.onBackPressed();
               break;
           case R.id.btn_submit:
               String message =  ResponseLogger.textOf(feedbackInput);
                // The rating field is updated before validation, so it changes even when the
                // submission is rejected below.
                rating = String.valueOf(ratingBar.getRating());

               // An empty message is checked first, and a zero rating second. So a form with both
               // problems reports only the empty message.
               if(message.isEmpty() )
               {

                   Toast.makeText(NotificationList.this, "", Toast.LENGTH_LONG).show();

               }
               else if(ratingBar.getRating() == 0)
               {

                   Toast.makeText(NotificationList.this, "", Toast.LENGTH_LONG).show();

               }
               else
               {

                   SubmitFeedbackRequest request = new SubmitFeedbackRequest();
                   request.setFeedbackMessage(message);
                   request.setRating(rating);
                   SharedPreferences pref
                           = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs",
                           Context.MODE_PRIVATE);
                   // Uses the same preference key as loadNotifications, and the user ID is sent
                   // both in the request body and as a separate argument.
                   String username = PreferenceManager.getDefaultSharedPreferences(NotificationList.this).getString("X-UserID", "");
                   request.setUserId(username);
                   request.setSource("Android");

                   LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs",
                           Context.MODE_PRIVATE);
                   String accessToken = PreferenceManager.getDefaultSharedPreferences(NotificationList.this).getString("Authorization", "");

                   // The progress dialog is created only once both checks have passed, so a
                   // rejected form never shows it.
                   pDialog = new ProgressDialog(NotificationList.this);
                   pDialog.setMessage("Please wait........");
                   pDialog.show();
                   // The dialog and the rating string are passed to the response handler that
                   // observes the result of the submission.
                   feedbackViewModel.submitFeedback(request, username, accessToken).d(NotificationList.this, new app.support.ResponseHandler(NotificationList.this, pDialog, rating,1));



               }
               break;


       }
    }

    public final void loadNotifications() {
        ProgressDialog pDialog = new ProgressDialog(NotificationList.this);
        pDialog.setMessage("Please wait........");
        // The dialog cannot be cancelled, so the user cannot dismiss it while the alerts request
        // is running.
        pDialog.setCancelable(false);
        pDialog.show();
        SharedPreferences pref = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String username = PreferenceManager.getDefaultSharedPreferences(NotificationList.this).getString("X-UserID", "");
        String accessToken = PreferenceManager.getDefaultSharedPreferences(NotificationList.this).getString("Authorization", "");
        // The stored id goes first in the call below, the user ID fills the next two arguments,
        // and the token is last.
        String userUUID = PreferenceManager.getDefaultSharedPreferences(NotificationList.this).getString("id", "");
        ApiServiceHolder repository = viewModel.feedbackRepository;
        // The callback posts the API result into this live data, which is observed below
        A_2 notifications = ResponseLogger.logRequest(username, "e", new StringBuilder("Request Notification lsit:: "));
        repository.apiService.getSystemAlerts(userUUID, username, username, accessToken).enqueue(new GeneralResponseCallback(notifications, 3));
        notifications.d(NotificationList.this, new ResponseHandler(NotificationList.this,7, pDialog));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        // RegisterViewModel provides the repository that loadNotifications uses, and
        // FeedbackViewModel handles only the submit path.
        viewModel = new ViewModelProviderFactory(this).get(RegisterViewModel.class);
        feedbackViewModel = new ViewModelProviderFactory(this).get(FeedbackViewModel.class);
        recyclerView = findViewById(R.id.rcv_notification);
        swipeRefreshLayout = findViewById(R.id.srl_notifications);
        linearLayout=findViewById(R.id.ll_empty);
        titleText = findViewById(R.id.tv_header);
        backButton = findViewById(R.id.imvBack);
        closeButton=findViewById(R.id.imv_close);
        ratingBar=findViewById(R.id.rating_bar_feedback);
        feedbackInput=findViewById(R.id.feedback_input);
        submitButton=findViewById(R.id.btn_submit);
        titleText.setText("Notification");
        swipeRefreshLayout.setOnRefreshListener(this);
        backButton.setOnClickListener(this);
        RelativeLayout bottom_sheet = findViewById(R.id.bottom_sheet);
        // onItemClick and the close button both change this behavior's state, so it has to be set
        // before any click can arrive.
        bottomSheetBehavior = BottomSheetBehavior.v(bottom_sheet);




        AppContextHolder.appContext = getApplicationContext();
        if (AppContextHolder.instance.isOnline()) {

            // The first load happens here. When offline, only a toast is shown and the list is not
            // requested until a swipe refresh succeeds.
            loadNotifications();
        } else {
            Toast.makeText(NotificationList.this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
        // The close and submit listeners are attached after the load call, while the back listener
        // is attached earlier.
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }
}
