/*
 * Applies the reply to a profile request in one of two modes fixed at construction, and closes the
 * progress dialog it was given. Mode 0, used for ProfileFragment's initial load, fills the name,
 * email and photo views and stores the reply on the fragment. It also shows or hides the
 * testimonial and switch-profile rows from the reply's data. Any other mode, used with 1 after the
 * logout confirmation, clears the default preferences and sends the user to the login screen,
 * whatever the reply holds.
 */
package app.overview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.activity.LoginSingUpActivity;
import com.mitalio.connect.model.response.UserProfileResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;

/**
 * Observer for profile-related LiveData events (profile load, logout).
 */
public final class ProfileObserver implements Observer {
    /**
     * ProfileFragment passes 0 for the profile load, and ProfileDialogListener passes 1 for
     * logout.
     */
    public final int mode;
    public final ProfileFragment fragment;
    public final ProgressDialog progressDialog;

    public ProfileObserver(ProfileFragment fragment, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onChanged(Object response) {
        int mode = this.mode;
        // A null value can arrive here and is handled by both modes: the load only closes the
        // progress dialog, and logout still logs out.
        UserProfileResponse response2 = (UserProfileResponse) response;
        switch (mode) {
            case 0: {
                ProfileFragment fragment2 = this.fragment;
                ProgressDialog progressDialog = this.progressDialog;
                if (response2 != null) {
                    progressDialog.dismiss();
                    // A null name or email leaves the text already in the view unchanged.
                    if (response2.getData().getName() != null && fragment2.nameText != null) {
                        fragment2.nameText.setText(response2.getData().getName());
                    }
                    if (response2.getData().getEmail() != null) {
                        fragment2.emailText.setText(response2.getData().getEmail());
                    }
                    fragment2.completionText.setText("80% Profile Completed");
                    // The photo loads unless the URL is exactly the empty string. Picasso resizes
                    // it to 70 by 70 pixels and skips both the memory and network caches, so a
                    // changed photo at the same URL is fetched again instead of shown from a
                    // cached copy.
                    if (!"".equals(response2.getData().getUserImage())) {
                        RequestCreator load = Picasso.with(fragment2.T()).load(response2.getData().getUserImage());
                        load.b.resize(70, 70);
                        load.memoryPolicy(MemoryPolicy.NO_CACHE);
                        load.networkPolicy(NetworkPolicy.NO_CACHE);
                        Request.Builder picassoRequestBuilder = load.b;
                        picassoRequestBuilder.d = true;
                        load.e(2131231624);
                        load.into(fragment2.profileImage);
                    }
                    // The reply is stored after the views are filled; the edit-profile action
                    // reads it and does nothing until this runs.
                    fragment2.profileResponse = response2;
                    // A count of zero or less hides the testimonial row with GONE, which also
                    // frees its space.
                    if (response2.getData().getTestimonialCount() > 0) {
                        fragment2.testimonialLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment2.testimonialLayout.setVisibility(View.GONE);
                    }
                    // With a null or empty list of secondary roles, the switch-profile row keeps
                    // whatever visibility it already had.
                    if (response2.getData().getSecondryRoles() == null || response2.getData().getSecondryRoles().isEmpty()) {
                        return;
                    }
                    String userType = response2.getData().getUser_type();
                    // Only the first secondary role is compared, as a string. For example, user
                    // type "3" with a first role of 1 gives "1" and shows the row. The pair "1"
                    // and "3" also shows it, and any other pair hides it, including equal values.
                    String secondaryRole = String.valueOf(response2.getData().getSecondryRoles().get(0));
                    if ((userType.equals("3") && secondaryRole.equals("1"))
                            || (userType.equals("1") && secondaryRole.equals("3"))) {
                        fragment2.switchProfileLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        fragment2.switchProfileLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                progressDialog.dismiss();
                return;
            }
            default: {
                Fragment fragment3 = this.fragment;
                ProgressDialog progressDialog2 = this.progressDialog;
                // All three outcomes end the same way: status 200, any other status, and a null
                // reply. Each one dismisses the progress dialog, clears the default preferences,
                // opens the login screen and closes the activities.
                if (response2 != null) {
                    progressDialog2.dismiss();
                    if (response2.getStatus()==200){
                        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                        Activity requireActivity = fragment3.T();
                        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(requireActivity).edit();
                        // clear() removes every key in the default preferences, including the
                        // X-UserID, Authorization and UserType values read elsewhere. commit()
                        // writes to disk synchronously, so the values are gone before the login
                        // screen starts.
                        edit.clear();
                        edit.commit();
                        Intent intent = new Intent(requireActivity, LoginSingUpActivity.class);
                        requireActivity.startActivity(intent);
                        requireActivity.overridePendingTransition(2130771997, 2130772018);
                        // finishAffinity also finishes the activities below this one in the task
                        // that share its affinity, so pressing back on the login screen does not
                        // return to the profile.
                        requireActivity.finishAffinity();
                        requireActivity.finish();
                        Toast.makeText(fragment3.m(), "You have successfully logged out", Toast.LENGTH_SHORT).show();
                    }else{
                        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                        Activity requireActivity2 = fragment3.T();
                        SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(requireActivity2).edit();
                        edit2.clear();
                        edit2.commit();
                        Intent intent2 = new Intent(requireActivity2, LoginSingUpActivity.class);
                        requireActivity2.startActivity(intent2);
                        requireActivity2.overridePendingTransition(2130771997, 2130772018);
                        requireActivity2.finishAffinity();
                        requireActivity2.finish();
                        Toast.makeText(fragment3.m(), "You have successfully logged out", Toast.LENGTH_SHORT).show();
                    }



                } else {
                    progressDialog2.dismiss();
                    LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                    Activity requireActivity3 = fragment3.T();
                    SharedPreferences.Editor edit3 = PreferenceManager.getDefaultSharedPreferences(requireActivity3).edit();
                    edit3.clear();
                    edit3.commit();
                    Intent intent3 = new Intent(requireActivity3, LoginSingUpActivity.class);
                    requireActivity3.startActivity(intent3);
                    requireActivity3.overridePendingTransition(2130771997, 2130772018);
                    requireActivity3.finishAffinity();
                    requireActivity3.finish();
                    Toast.makeText(fragment3.m(), "You have successfully logged out", Toast.LENGTH_SHORT).show();
                }


                return;
            }
        }
    }
}
