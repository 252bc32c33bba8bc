/*
 * Routes clicks from many screens through one listener. The kind fixed at construction selects a
 * branch in onClick, and each branch casts target to the screen or view holder it expects, so
 * pairing a kind with the wrong target fails with a ClassCastException only when the view is
 * clicked. Branches either move between screens (start an activity, go back, open a URL), toggle a
 * row open or closed, or send a request behind the blocking dialog built by progress().
 * resendRequest wraps a screen's stored e-mail in a ForgotPassRequest for two of the resend
 * branches.
 */
package app.base;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;

import app.home.ExploreViewHolder;
import app.home.FaqViewHolder;
import app.home.NotificationViewHolder2;
import app.network.GeneralResponseCallback;
import app.network2.ApiService;
import app.slider.SliderViewHelper;
import app.support.HelpFragment;
import app.ui.DatePickerListener;
import app.ui.ResponseHandler;
import app.util.ResponseLogger;

import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.LoginActivity;
import com.mitalio.connect.activity.ForgotPassword.OtpVerfiyActivity;
import com.mitalio.connect.activity.Overview.SavingDetails;
import com.mitalio.connect.activity.Plant.Inverter_Info;
import com.mitalio.connect.activity.Plant.PlantDetails;
import com.mitalio.connect.activity.UserRegistration.UserEmailVerify;
import com.mitalio.connect.activity.siPlantCreation.SiCustomerEmailVerifyActivity;
import com.mitalio.connect.model.request.ForgotPassRequest;
import com.mitalio.connect.model.response.ExploreItemData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shared click listener; the kind picks the action and what target is cast to.
 * 1-3 and 8-12 leave the demo, 14 and 25 go home, 15/23/24 resend the OTP, 16 picks an image for
 * a query, 17/19 go back, 18 reloads savings, 20 picks the inverter's purchase date, 21
 * deactivates the plant, 22 opens the login, 27 opens an article, 28/29 expand a row.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once per listener; only onClick reads it, to pick the branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch that the kind selects.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return and the default comes last, so no branch falls through into
        // another.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // Demo banners and help icons leave the demo for the sign-in screen.
                SliderViewHelper.navigateToLogin((Context) target);
                return;
            case 14:
            case 25: {
                Activity activity = (Activity) target;
                // Finishing after starting the home screen takes this screen off the back stack,
                // so Back from home does not return here.
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return;
            }
            case 15: {
                final OtpVerfiyActivity activity = (OtpVerfiyActivity) target;
                // The dialog is shown before the request is sent.
                final ProgressDialog dialog = progress(activity);
                activity.otpViewModel.forgotPassword(resendRequest(activity.email)).d(activity, (B_2) value -> {
                    // The dialog is dismissed before either outcome is handled, so it closes on
                    // success and on failure alike.
                    dialog.dismiss();
                    // A null value is this branch's failure signal; only a non-null value starts
                    // the util.DelayThread for the activity.
                    if (value != null) {
                        new util.DelayThread(0, activity).start();
                    } else {
                        Toast.makeText(activity, "Something went wrong please try again ", Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }
            case 16: {
                HelpFragment fragment = (HelpFragment) target;
                fragment.pickImageLauncher.a(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                return;
            }
            case 17:
            case 19:
                ((Activity) target).onBackPressed();
                return;
            case 18: {
                SavingDetails details = (SavingDetails) target;
                details.loadYesterday();
                details.updatePeriodViews("Day");
                return;
            }
            case 20: {
                Inverter_Info info = (Inverter_Info) target;
                // Outside edit mode the tap does nothing, so the purchase date can only change
                // while the screen is editing.
                if (!info.isEditMode) {
                    return;
                }
                // Locale.US keeps the digits ASCII whatever the device locale; the pattern gives
                // two-digit day and month, then a four-digit year.
                info.dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                // The picker opens on today's date; Calendar.MONTH is zero-based, which is also
                // what DatePickerDialog expects.
                Calendar now = Calendar.getInstance(Locale.getDefault());
                new DatePickerDialog(info, 2132083821, new DatePickerListener(info, 15),
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 21: {
                PlantDetails details = (PlantDetails) target;
                ProgressDialog dialog = progress(details);
                // The session values saved by app.prefs.ApiHelper.saveSession and the selected
                // plant id all fall back to empty strings, so the delete is still sent even when
                // nothing is stored.
                String userId = PreferenceManager.getDefaultSharedPreferences(details).getString("X-UserID", "");
                String plantId = PreferenceManager.getDefaultSharedPreferences(details).getString("id", "");
                String token = PreferenceManager.getDefaultSharedPreferences(details).getString("Authorization", "");
                // This one object links both ends of the delete: GeneralResponseCallback kind 6
                // receives it for the call, and liveData.d then receives the screen and a
                // ResponseHandler of kind 17 that holds the dialog.
                A_2 liveData = ResponseLogger.logRequest(plantId, "i", new StringBuilder("Request DeletePlant:: "));
                ((ApiService) details.plantViewModel.settingsRepository.firstService)
                        .deletePlant(plantId, userId, token).enqueue(new GeneralResponseCallback(liveData, 6));
                liveData.d(details, new ResponseHandler(details, 17, dialog));
                return;
            }
            case 22: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            case 23: {
                UserEmailVerify fragment = (UserEmailVerify) target;
                ProgressDialog dialog = progress(fragment.m());
                // The same ResponseHandler class as the delete branch is used, this time with kind
                // 23 and this screen's dialog.
                fragment.viewModel.forgotPassword(resendRequest(fragment.email)).d(fragment, new ResponseHandler(fragment, 23, dialog));
                return;
            }
            case 24: {
                SiCustomerEmailVerifyActivity activity = (SiCustomerEmailVerifyActivity) target;
                // Unlike the other resend branches, this one reads the e-mail from the text field
                // at click time, trims it, and leaves the request to the activity.
                activity.sendForgotPasswordOtp(activity.emailEditText.getText().toString().trim());
                return;
            }
            case 27: {
                ExploreViewHolder holder = (ExploreViewHolder) target;
                // A negative holder.b() returns early, before it could be used as a list index,
                // which would throw.
                if (holder.b() < 0) return;
                ExploreItemData item = (ExploreItemData) holder.adapter.items.get(holder.b());
                // The item's URL is opened by whatever app handles ACTION_VIEW; if no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                view.getContext().startActivity(intent);
                return;
            }
            case 28: {
                FaqViewHolder holder = (FaqViewHolder) target;
                // Any state other than VISIBLE, whether GONE or INVISIBLE, counts as closed, so
                // the tap opens the row; a 180° icon marks it open and 0° marks it closed.
                boolean show = holder.answerText.getVisibility() != View.VISIBLE;
                holder.answerText.setVisibility(show ? View.VISIBLE : View.GONE);
                holder.iconView.setRotation(show ? 180f : 0f);
                return;
            }
            // Every kind without its own case ends up here, not only 29, so any unlisted kind must
            // come with a NotificationViewHolder2 target.
            default: {
                NotificationViewHolder2 holder = (NotificationViewHolder2) target;
                boolean show = holder.actionsLayout.getVisibility() != View.VISIBLE;
                holder.actionsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                holder.expandIcon.setRotation(show ? 180f : 0f);
            }
        }
    }

    /**
     * Used by two of the resend branches, each of which already holds the e-mail on its screen.
     */
    private static ForgotPassRequest resendRequest(String email) {
        ForgotPassRequest request = new ForgotPassRequest();
        request.setEmail(email);
        return request;
    }

    /**
     * The dialog shows at once and cannot be cancelled by Back or an outside tap, so the reply
     * handling must close it: kind 15 dismisses it in its lambda, while 21 and 23 hand it to
     * ResponseHandler.
     */
    private static ProgressDialog progress(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait........");
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
