/*
 * Dispatches each tap on the profile screen by an action code fixed at construction.
 * ProfileFragment creates one instance per view, and onClick switches on the code to open another
 * screen, show a confirmation dialog, toggle the detail panels, check photo permissions or start a
 * profile-edit transaction. The listener keeps no state of its own: every branch reads or writes
 * fields on the fragment it holds, such as detailsExpanded and profileResponse. The logout and
 * switch-profile dialogs give their confirm buttons to ProfileDialogListener, so the real work of
 * those two actions happens there.
 */
package app.overview;

import app.plant.ui2.DismissDialogListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.HelpAndSupport.HelpSupportScreen;
import com.mitalio.connect.activity.Settings.SettingScreen;
import com.mitalio.connect.activity.Settings.Testimonial;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;
import com.mitalio.connect.model.response.UserProfileResponse;

import common.ResponseLogger;
import permissioncheck.SelfPermissionChecker;
import permissions.PermissionRequester;

/**
 * Click listener for menu items and FABs on ProfileFragment.
 */
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Action code chosen by the creator. Codes 0 to 11 have their own case, and any other value
     * falls to the default branch, such as the 12 that ProfileFragment sets on the Wi-Fi row.
     */
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ProfileFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                FragmentActivity activity = fragment.m();
                fragment.startActivity(new Intent(activity, Testimonial.class));
                // The transition is applied right after startActivity so that it affects the
                // launch just requested. Every screen change in this class uses this same pair of
                // animation resources.
                fragment.m().overridePendingTransition(2130771997, 2130772018);
                return;
            }
            case 1: {
                Context context = fragment.p();
                Dialog dialog = new Dialog(context);
                ResponseLogger.setupDialog(0, dialog.getWindow(), dialog, false, false);
                ImageView imageView = (ImageView) ResponseLogger.setDialogContent(dialog, 1, 2131558484, R.id.cancelAlert);
                TextView textView = (TextView) dialog.findViewById(R.id.title);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_msg);
                TextView textView3 = (TextView) dialog.findViewById(R.id.keep_order);
                TextView textView4 = (TextView) dialog.findViewById(R.id.cancel_order);
                textView.setText("Logout");
                textView2.setText("Are you sure you want to log out of your account");
                // The view with id cancel_order is the confirm button here, and
                // ProfileDialogListener in mode 0 carries out the logout. The keep_order view and
                // the close icon only dismiss the dialog.
                textView4.setOnClickListener(new ProfileDialogListener(fragment, dialog, 0));
                textView3.setOnClickListener(new DismissDialogListener(dialog, 2));
                imageView.setOnClickListener(new DismissDialogListener(dialog, 3));
                dialog.show();
                // -1 and -2 are the platform constants MATCH_PARENT and WRAP_CONTENT, so the
                // dialog spans the screen width and is only as tall as its content.
                dialog.getWindow().setLayout(-1, -2);
                return;
            }
            case 2: {
                ProfileFragment fragment2 = fragment;
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // A stored UserType of "3" yields the Customer message, and any other value yields
                // the System Integrator one, including a missing key read as "".
                // ProfileDialogListener applies the same "3" test when it flips the stored value,
                // so the text matches what Proceed does.
                String message = PreferenceManager.getDefaultSharedPreferences(fragment2.m()).getString("UserType", "").equals("3") ? "You will switch to the Customer profile." : "You will switch to the System Integrator profile.";
                Context context2 = fragment2.p();
                Dialog dialog2 = new Dialog(context2);
                ResponseLogger.setupDialog(0, dialog2.getWindow(), dialog2, false, false);
                ImageView imageView2 = (ImageView) ResponseLogger.setDialogContent(dialog2, 1, 2131558484, R.id.cancelAlert);
                TextView textView5 = (TextView) dialog2.findViewById(R.id.title);
                TextView textView6 = (TextView) dialog2.findViewById(R.id.text_msg);
                TextView textView7 = (TextView) dialog2.findViewById(R.id.keep_order);
                TextView textView8 = (TextView) dialog2.findViewById(R.id.cancel_order);
                textView5.setText("Switch Profile");
                textView6.setText(message);
                // This dialog uses the same layout and ids as the logout dialog, so the button
                // labels are overwritten here: keep_order becomes Cancel and cancel_order becomes
                // Proceed.
                textView7.setText("Cancel");
                textView8.setText("Proceed");
                textView8.setOnClickListener(new ProfileDialogListener(fragment2, dialog2, 1));
                textView7.setOnClickListener(new DismissDialogListener(dialog2, 4));
                imageView2.setOnClickListener(new DismissDialogListener(dialog2, 5));
                dialog2.show();
                dialog2.getWindow().setLayout(-1, -2);
                return;
            }
            case 3: {
                // Cases 3 and 5 both open the feedback attachment dialog. ProfileFragment wires
                // code 3 to the top detail panel and code 5 to the attachment button.
                fragment.showAttachDialog();
                return;
            }
            case 4: {
                ProfileFragment fragment3 = fragment;
                // From API level 33 the check is on READ_MEDIA_IMAGES and the request uses
                // MEDIA_PERMISSIONS. Below that level the check is on READ_EXTERNAL_STORAGE and
                // the request uses STORAGE_PERMISSIONS. Any result other than 0
                // (PERMISSION_GRANTED) requests permissions with request code 1 and returns, so a
                // tap made without the permission never opens the picker.
                int sdkInt = Build.VERSION.SDK_INT;
                String[] strArr = ProfileFragment.STORAGE_PERMISSIONS;
                String[] strArr2 = ProfileFragment.MEDIA_PERMISSIONS;
                if (sdkInt >= 33) {
                    if (SelfPermissionChecker.checkSelfPermission(fragment3.T(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                        FragmentActivity activity = fragment3.m();
                        if (sdkInt < 33) {
                            strArr2 = strArr;
                        }
                        PermissionRequester.requestPermissions(activity, strArr2, 1);
                        return;
                    }
                } else if (SelfPermissionChecker.checkSelfPermission(fragment3.T(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    FragmentActivity activity2 = fragment3.T();
                    if (sdkInt < 33) {
                        strArr2 = strArr;
                    }
                    PermissionRequester.requestPermissions(activity2, strArr2, 1);
                    return;
                }
                // This line is reached only when the permission for this API level is already
                // granted.
                fragment3.pickImage();
                return;
            }
            case 5: {
                fragment.showAttachDialog();
                return;
            }
            case 6: {
                // Cases 6 and 7 run identical code, one from the bottom detail panel and one from
                // its button. getPackageInfo throws NameNotFoundException when the chat app
                // package is absent, which is the only way to reach the toast branch. Flag 1 is
                // GET_ACTIVITIES and only shapes the returned info, which is ignored.
                try {
                    LuminousConnectApplication.appContext.getPackageManager().getPackageInfo("com.whatsapp", 1);
                    // A VIEW intent on an https link lets the system choose the handler for the
                    // fixed chat URL.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+91-0000000000"));
                    fragment.startActivity(intent);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(fragment.m(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    return;
                }
            }
            case 7: {
                try {
                    LuminousConnectApplication.appContext.getPackageManager().getPackageInfo("com.whatsapp", 1);
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("https://api.whatsapp.com/send?phone=+91-0000000000"));
                    fragment.startActivity(intent2);
                    return;
                } catch (PackageManager.NameNotFoundException e11) {
                    Toast.makeText(fragment.m(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e11.printStackTrace();
                    return;
                }
            }
            case 8: {
                ProfileFragment fragment4 = fragment;
                // Toggles both detail panels together. INVISIBLE hides them but, unlike GONE,
                // keeps their layout space. detailsExpanded records which state is on screen so
                // that the next tap reverses it. onCreateView starts with the panels hidden and
                // the flag false, so the first tap takes the showing branch below.
                if (fragment4.detailsExpanded) {
                    fragment4.detailsTop.setVisibility(View.INVISIBLE);
                    fragment4.detailsBottom.setVisibility(View.INVISIBLE);
                    fragment4.expandButton.setImageResource(2131231418);
                    fragment4.detailsExpanded = false;
                    return;
                }
                fragment4.detailsTop.setVisibility(View.VISIBLE);
                fragment4.detailsBottom.setVisibility(View.VISIBLE);
                fragment4.expandButton.setImageResource(2131231418);
                fragment4.detailsExpanded = true;
                return;
            }
            case 9: {
                ProfileFragment fragment5 = fragment;
                UserProfileResponse userProfileResponse = fragment5.profileResponse;
                // ProfileObserver sets profileResponse only once a non-null profile reply arrives.
                // Until then, or after a null reply, a tap on edit profile does nothing.
                if (userProfileResponse != null) {
                    ProfileEditFragment profileEditFragment = new ProfileEditFragment();
                    // The current name, phone, email and photo URL go into the arguments bundle
                    // under the keys name, phone, email and photo. The edit screen has to read
                    // them back by exactly these keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("name", userProfileResponse.getData().getName());
                    bundle.putString("phone", userProfileResponse.getData().getPhone());
                    bundle.putString("email", userProfileResponse.getData().getEmail());
                    bundle.putString("photo", userProfileResponse.getData().getUserImage());
                    profileEditFragment.X(bundle);
                    FragmentManager supportFragmentManager = fragment5.T().s();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    // The edit fragment is placed in the nav_host_fragment_activity_main
                    // container, with a null tag.
                    transaction.h(R.id.nav_host_fragment_activity_main, profileEditFragment, null);
                    transaction.c(null);
                    transaction.e(false);
                    return;
                }
                return;
            }
            case 10: {
                fragment.startActivity(new Intent(fragment.m(), HelpSupportScreen.class));
                fragment.m().overridePendingTransition(2130771997, 2130772018);
                return;
            }
            case 11: {
                fragment.startActivity(new Intent(fragment.m(), SettingScreen.class));
                fragment.m().overridePendingTransition(2130771997, 2130772018);
                return;
            }
            default: {
                // This branch handles every code not matched above; in ProfileFragment that is the
                // 12 given to the Wi-Fi row. It opens the Wi-Fi connection screen with an empty
                // SerialNo extra.
                FragmentActivity activity3 = fragment.m();
                Intent intent3 = new Intent(activity3, WifiConnectActivity.class);
                intent3.putExtra("SerialNo", "");
                fragment.startActivity(intent3);
                fragment.m().overridePendingTransition(2130771997, 2130772018);
                return;
            }
        }
    }
}
