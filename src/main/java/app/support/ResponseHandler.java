/*
 * Applies the result of an observed request to the screen that started it. One Observer class
 * serves seven flows: kind picks the case in onChanged, target is cast to that flow's screen and
 * param carries its extra input. Each case dismisses the progress dialog, except the testimonial
 * case, which hands it on. It then shows data, navigates or shows a toast. In the cases handled
 * here, a null result takes the failure path.
 */
package app.support;

import app.overview.ProfileFragment;

import app.slider.SliderViewHelper;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.Overview.NotificationList;
import com.mitalio.connect.activity.Overview.SolerGenerationDetails;
import com.mitalio.connect.activity.Settings.Testimonial;
import com.mitalio.connect.activity.UserRegistration.SingUpWithEmail;
import com.mitalio.connect.activity.UserRegistration.UserEmailVerify;
import com.mitalio.connect.model.response.DosDontResponse;
import com.mitalio.connect.model.response.GenerationDetailsResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

public final class ResponseHandler implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 5 each have their own case, and every other value
     * falls to the profile-query case.
     */
    public final int kind;
    public final ProgressDialog dialog;
    /**
     * The screen the result is applied to; its runtime class must match kind, since each case
     * casts it and a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Extra per-kind input: a list choice string for 0, a numeric rating string for 1, a range
     * string handed to updateChart for 2, a string passed on for 3, the email for 4 and 5, and a
     * dialog to close for the default case.
     */
    public final Object param;

    public ResponseHandler(Object obj, ProgressDialog progressDialog, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.dialog = progressDialog;
        this.param = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DosDontResponse dosDontResponse = (DosDontResponse) obj;
                HelpFragment helpFragment = (HelpFragment) this.target;
                helpFragment.getClass();
                // A null response is treated as failure; any non-null one is taken as success
                // without checking its contents.
                if (dosDontResponse != null) {
                    this.dialog.dismiss();
                    helpFragment.dosList = dosDontResponse.getData().getDos();
                    helpFragment.dontList = dosDontResponse.getData().getDont();
                    // Both lists are kept on the fragment, but only the exact string "dont" shows
                    // the don't list, and any other value shows the dos; param must be non-null
                    // here.
                    if (((String) this.param).equals("dont")) {
                        helpFragment.showImageGrid(helpFragment.dontList);
                        return;
                    } else {
                        helpFragment.showImageGrid(helpFragment.dosList);
                        return;
                    }
                }
                this.dialog.dismiss();
                Toast.makeText(helpFragment.m(), "Something went wrong please try again", Toast.LENGTH_LONG).show();
                return;
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                NotificationList notificationList = (NotificationList) this.target;
                if (responseBody != null) {
                    this.dialog.dismiss();
                    notificationList.bottomSheetBehavior.setState(5);
                    // param must hold a number such as the rating text "4.0"; 4 or more shows the
                    // confirmation dialog.
                    if (Float.parseFloat((String) this.param) >= 4) {
                        SliderViewHelper.showConfirmDialog(notificationList);
                        return;
                    }
                    return;
                }
                this.dialog.dismiss();
                Toast.makeText(notificationList, "Something went wrong please try again", Toast.LENGTH_LONG).show();
                return;
            case 2:
                // str is not used to read the response; it only goes to updateChart together with
                // the generation list.
                String str = (String) this.param;
                GenerationDetailsResponse generationDetailsResponse = (GenerationDetailsResponse) obj;
                SolerGenerationDetails solerGenerationDetails = (SolerGenerationDetails) this.target;
                solerGenerationDetails.getClass();
                if (generationDetailsResponse != null) {
                    this.dialog.dismiss();
                    try {
                        // Only status 200 with a non-empty generation list fills the chart. Every
                        // other outcome leaves the chart reset with the no-data text, including
                        // exceptions thrown below, such as from missing data.
                        if (generationDetailsResponse.getStatus() == 200) {
                            if (generationDetailsResponse.getData().getGenerations().isEmpty()) {
                                solerGenerationDetails.barChart.invalidate();
                                solerGenerationDetails.barChart.d();
                                solerGenerationDetails.barChart.setNoDataText("No data found try after sometime");
                                return;
                            }
                            solerGenerationDetails.updateChart(str, generationDetailsResponse.getData().getGenerations());
                            if (generationDetailsResponse.getData().getAvgGeneration() != null) {
                                // Labels are filled from fields that differ from their names: min
                                // gets the average, max the best day's value, total that day's
                                // date and averagetext the sum over the range. Each numeric one
                                // falls back to 0 kWh.
                                solerGenerationDetails.min.setText(generationDetailsResponse.getData().getAvgGeneration() + " kWh");
                            } else {
                                solerGenerationDetails.min.setText("0 kWh");
                            }
                            if (generationDetailsResponse.getData().getMaxDayGenerationEntryValue() != null) {
                                solerGenerationDetails.max.setText(generationDetailsResponse.getData().getMaxDayGenerationEntryValue() + " kWh");
                            } else {
                                solerGenerationDetails.max.setText("0 kWh");
                            }
                            if (generationDetailsResponse.getData().getMaxDayGenerationEntryTimeStamp() != null) {
                                // The timestamp is in seconds and is scaled to milliseconds. The
                                // day is formatted without a leading zero, so day 3 gives "3",
                                // which is parsed back to 3 for ordinalSuffix and followed by the
                                // short month name, both in the default locale and time zone.
                                Date date = new Date(generationDetailsResponse.getData().getMaxDayGenerationEntryTimeStamp().longValue() * 1000);
                                DateFormat simpleDateFormat = new SimpleDateFormat("d");
                                DateFormat monthFormat = new SimpleDateFormat("MMM");
                                String day = simpleDateFormat.format(date);
                                solerGenerationDetails.total.setText(day + SliderViewHelper.ordinalSuffix(Integer.parseInt(day)) + " " + monthFormat.format(date));
                            } else {
                                solerGenerationDetails.total.setText("");
                            }
                            if (generationDetailsResponse.getData().getDateRangeSumGenerations() != null) {
                                solerGenerationDetails.averagetext.setText(generationDetailsResponse.getData().getDateRangeSumGenerations() + " kWh");
                                return;
                            }
                            solerGenerationDetails.averagetext.setText("0 kWh");
                            return;
                        }
                        solerGenerationDetails.barChart.invalidate();
                        solerGenerationDetails.barChart.d();
                        solerGenerationDetails.barChart.setNoDataText("No data found try after sometime");
                        return;
                    } catch (Exception e) {
                        Log.d("Exception", e.getMessage());
                        solerGenerationDetails.barChart.invalidate();
                        solerGenerationDetails.barChart.d();
                        solerGenerationDetails.barChart.setNoDataText("No data found try after sometime");
                        return;
                    }
                }
                this.dialog.dismiss();
                solerGenerationDetails.barChart.invalidate();
                solerGenerationDetails.barChart.d();
                solerGenerationDetails.barChart.setNoDataText("No data found try after sometime");
                return;
            case 3:
                ResponseBody testimonialBody = (ResponseBody) obj;
                // The testimonial screen's static handler receives the progress dialog, so this is
                // the only case that does not dismiss it here.
                Testimonial.handleFeedbackResponse((Testimonial) this.target, this.dialog, (String) this.param, testimonialBody);
                return;
            case 4:
                ResponseBody signUpBody = (ResponseBody) obj;
                Fragment fragment = (SingUpWithEmail) this.target;
                fragment.getClass();
                if (signUpBody != null) {
                    this.dialog.dismiss();
                    // The reset-password destination receives the email from param, with empty
                    // name and id entries.
                    Bundle bundle = new Bundle();
                    bundle.putString("personEmail", (String) this.param);
                    bundle.putString("personName", "");
                    bundle.putString("personId", "");
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_singUpWithEmail_to_resetPasswordFragment, bundle);
                    return;
                }
                this.dialog.dismiss();
                Toast.makeText(fragment.m(), "Something went wrong please try again ", Toast.LENGTH_LONG).show();
                return;
            case 5:
                ResponseBody verifyBody = (ResponseBody) obj;
                Fragment verifyFragment = (UserEmailVerify) this.target;
                if (verifyBody != null) {
                    this.dialog.dismiss();
                    Bundle verifyBundle = new Bundle();
                    verifyBundle.putString("personEmail", (String) this.param);
                    verifyBundle.putString("personName", "");
                    verifyBundle.putString("personId", "");
                    // A non-null reply moves on to the verification screen with the same three
                    // arguments; a null one is reported as an invalid OTP.
                    NavHostFragment.findNavController(verifyFragment).navigate(R.id.action_userEmailVerify_to_userVerifyFragment, verifyBundle);
                    return;
                }
                this.dialog.dismiss();
                Toast.makeText(verifyFragment.m(), "Please enter a valid OTP..... ", Toast.LENGTH_LONG).show();
                return;
            // Any kind other than 0 to 5 ends here. On success, both the progress dialog and the
            // dialog held in param are closed.
            default:
                ResponseBody queryBody = (ResponseBody) obj;
                Fragment profileFragment = (ProfileFragment) this.target;
                if (queryBody != null) {
                    Toast.makeText(profileFragment.m(), "Successfully Submit Query", Toast.LENGTH_LONG).show();
                    this.dialog.dismiss();
                    ((android.app.Dialog) this.param).dismiss();
                    return;
                }
                profileFragment.getClass();
                this.dialog.dismiss();
                Toast.makeText(profileFragment.m(), "Something went wrong please try again", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
