/*
 * Testimonial screen. onCreate reads the user id and token from default preferences and shows a
 * blocking progress dialog. It requests existing testimonials through the FeedbackViewModel
 * repository and routes the reply to ResponseHandler, which also receives the dialog. Back,
 * submit, close and skip clicks go to TestimonialClickListener with codes 0 to 3. When a
 * submission returns, the static handleFeedbackResponse clears the form, hides the bottom sheet
 * and picks the next screen from the rating.
 */
package com.mitalio.connect.activity.Settings;

import app.ui.ResponseHandler;

import app.network.ApiResponseCallback2;
import network.FeedbackRepository;

import app.slider.SliderViewHelper;

import app.viewmodel.FeedbackViewModel;

import settings.TestimonialClickListener;

import factory.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

import base.BaseActivity;

import okhttp3.ResponseBody;

public class Testimonial extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ImageView backButton;
    public RecyclerView reviewList;
    public AppCompatButton submitButton;
    public TextView titleText;
    public FeedbackViewModel viewModel;
    public ImageView closeButton;
    public AppCompatButton skipButton;
    public RatingBar ratingBar;
    public EditText feedbackInput;
    public BottomSheetBehavior bottomSheet;

    public String ratingText = "";

    // Resets the form after a submitted testimonial; ratings of 4 or more show the confirm dialog, lower ones go back
    public static void handleFeedbackResponse(Testimonial testimonial, ProgressDialog progressDialog, String ratingTxt, ResponseBody response) {
        // A null body counts as failure: only the dialog is dismissed and a toast shown, and the
        // typed feedback and rating stay in place so the user can resend.
        if (response != null) {
            progressDialog.dismiss();
            testimonial.feedbackInput.setText("");
            testimonial.ratingBar.setRating(0);
            testimonial.bottomSheet.B(BottomSheetBehavior.STATE_HIDDEN);
            // The rating text is parsed as a number and compared with 4. For example, "4.5" or "4"
            // opens the confirm dialog, while "3.5" leads to the plain back navigation.
            Double value = Double.valueOf(ratingTxt);
            if(value >= 4) {
                SliderViewHelper.showConfirmDialog(testimonial);
            } else {
                // This goes through the private helper because a static method cannot call super
                // on an instance.
                testimonial.callSuperOnBackPressed();
            }
        } else {
            progressDialog.dismiss();
            Toast.makeText(testimonial, "Something went wrong please try again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_testimonial);

        viewModel = new ViewModelProviderFactory(this)
                .get(FeedbackViewModel.class);

        reviewList = findViewById(R.id.reviewList);
        submitButton = findViewById(R.id.submit_button);
        titleText = findViewById(R.id.title_text);
        closeButton = findViewById(R.id.close_button);
        ratingBar = findViewById(R.id.rating_bar);
        feedbackInput = findViewById(R.id.feedback_input);
        skipButton = findViewById(R.id.skip_button);
        backButton = findViewById(R.id.back_button);

        titleText.setText("Testimonial ");

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this /* Activity context */);
        // X-UserID and Authorization fall back to empty strings when absent and are sent as they
        // are in the testimonial request.
        String xUserid = sp.getString("X-UserID", "");

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        sp = PreferenceManager.getDefaultSharedPreferences(this /* Activity context */);
        String token = sp.getString("Authorization", "");

        // The dialog is shown before the request is queued. ResponseHandler (code 20) receives it
        // below, together with the LiveData result.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait........");
        progressDialog.show();
        FeedbackRepository repository = viewModel.repository;
        Log.d("e", "Request Body:: " + new Gson().toJson("XUserId:- " + xUserid));
        A_2 liveData = new A_2();
        // ApiResponseCallback2 (code 1) receives the same liveData instance that is tied to this
        // activity and ResponseHandler on the next line. This links the asynchronous reply to the
        // screen.
        repository.api.getTestimonials(xUserid, token).enqueue(new ApiResponseCallback2(liveData, 1));
        liveData.d(this, new ResponseHandler(this, 20, progressDialog));

        backButton.setOnClickListener(new TestimonialClickListener(this, 0));

        RelativeLayout bottomSheetLayout = findViewById(com.mitalio.connect.R.id.bottom_sheet_layout);
        // bottomSheet is assigned here and later read by handleFeedbackResponse, which hides it
        // after a successful submission.
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);

        submitButton.setOnClickListener(new TestimonialClickListener(this, 1));

        closeButton.setOnClickListener(new TestimonialClickListener(this, 2));

        skipButton.setOnClickListener(new TestimonialClickListener(this, 3));

    }

    /**
     * This lets the static handleFeedbackResponse reach the inherited back behaviour instead of
     * this class's own navigation.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
