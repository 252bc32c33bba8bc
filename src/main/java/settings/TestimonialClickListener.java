/*
 * Runs the testimonial screen's button actions, choosing one by the kind fixed at construction.
 * The submit path reads the typed text and the star rating and builds a feedback request with the
 * user id and token from default preferences. It then records the rating on the activity, shows a
 * progress dialog and hands the request, the dialog and the rating to the view model call.
 */
package settings;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mitalio.connect.activity.Settings.Testimonial;
import com.mitalio.connect.model.request.SubmitFeedbackRequest;

import app.support.ResponseHandler;

/**
 * Buttons of the testimonial screen: 0 back, 1 submit the rating and text (the reply goes to
 * Testimonial.handleFeedbackResponse through support ResponseHandler kind 3), 2 close and 3 skip hide
 * the rating sheet.
 */
public final class TestimonialClickListener implements View.OnClickListener {
    public final Testimonial activity;
    public final int kind;

    public TestimonialClickListener(Testimonial activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else if (kind == 1) {
            // The text is trimmed, so a whitespace-only entry is sent as an empty message; nothing
            // here checks for emptiness.
            String message = activity.feedbackInput.getText().toString().trim();
            // getRating returns a float, so four stars is sent as "4.0" and three and a half as
            // "3.5".
            String rating = String.valueOf(activity.ratingBar.getRating());
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // A missing key yields an empty string, which is still sent.
            String userId = preferences.getString("X-UserID", "");
            String token = preferences.getString("Authorization", "");
            SubmitFeedbackRequest request = new SubmitFeedbackRequest();
            request.setFeedbackMessage(message);
            request.setRating(rating);
            request.setUserId(userId);
            request.setSource("Android");
            activity.ratingText = rating;
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait........");
            // The dialog is passed on to the response handler; this method never dismisses it.
            progressDialog.show();
            activity.viewModel.submitFeedback(request, userId, token).d(activity, new ResponseHandler(activity, progressDialog, rating, 3));
        } else {
            // Every kind other than 0 or 1 lands here, including close (2) and skip (3).
            activity.bottomSheet.B(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
