/*
 * Delivers one result to one of six screens, chosen by the case number fixed at construction, and
 * casts both the result and the stored target to the types that case expects. Cases 0, 5 and the
 * default handle login and sign-up results. On a non-null result they dismiss the target's
 * progress dialog, open HomeActivity and finish the target, and cases 5 and the default first save
 * the user id and type into default shared preferences. Cases 1 to 4 fill the screens for adding a
 * device, battery details, connected users and inverter details. A null result closes the dialog,
 * and every case except 2 and 3 also shows a toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.LoginActivity;
import com.mitalio.connect.activity.Plant.Battery_info_plant;
import com.mitalio.connect.activity.Plant.ConnectedUserActivity;
import com.mitalio.connect.activity.Plant.Inverter_Info;
import com.mitalio.connect.activity.UserRegistration.LoginWithPassword;
import com.mitalio.connect.activity.UserRegistration.SingupWithSocialMedia;
import com.mitalio.connect.activity.WifiConfigurationActivity;
import com.mitalio.connect.model.response.AddDeviceResponse;
import com.mitalio.connect.model.response.DataObject;
import com.mitalio.connect.model.response.InverterDetailsResponse;
import com.mitalio.connect.model.response.LoginResponse;
import com.mitalio.connect.model.response.PlantBatteryDetailsResponse;
import com.mitalio.connect.model.response.SingUpResponse;
import com.mitalio.connect.model.response.UserDetails;
import com.mitalio.connect.model.response.UserListResponse;
import com.squareup.picasso.H_2;
import com.squareup.picasso.t_2;
import com.squareup.picasso.u_2;

import app.home.MultiTypeAdapter;
import app.ui.EmptyScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a case number with the object that receives the result. The two must match, because a
 * target of the wrong type for its case fails with ClassCastException at the cast inside a.
 */
public final class ApiResponseHandler implements B_2 {

  /**
   * Selects the branch in a: 0 LoginActivity, 1 WifiConfigurationActivity, 2 Battery_info_plant, 3
   * ConnectedUserActivity, 4 Inverter_Info and 5 LoginWithPassword. Any other value, including a
   * negative one, falls to the SingupWithSocialMedia branch.
   */
  public final int caseId;

  /**
   * Held as Object and cast in each case. In cases 0 to 4 it is also used directly as the Context
   * for toasts, intents, preferences and image loading.
   */
  public final Object target;

  public ApiResponseHandler(int caseId, Object target) {
    this.caseId = caseId;
    this.target = target;
  }


  /**
   * Casting a null result succeeds, so null reaches its case and is handled there as failure. A
   * non-null result of the wrong type throws ClassCastException before any branch runs.
   */
  @Override
  public final void a(Object response) {
    switch (this.caseId) {

      case 0:
        LoginResponse lResponse = (LoginResponse) response;
        LoginActivity L_r = (LoginActivity) this.target;
        // Any non-null LoginResponse counts as success; this case reads none of its fields.
        if(lResponse != null) {
          L_r.progressDialog.dismiss();
          // The target finishes right after HomeActivity starts, so pressing back from home does
          // not return to the login screen.
          L_r.startActivity(new Intent(L_r,
                  HomeActivity.class));
          L_r.overridePendingTransition( R.anim.push_right, R.anim.push_left_out );
          L_r.finish();
        } else {
          Toast.makeText(L_r,
                  "Invalid phone No & password Please try with  ",
                  Toast.LENGTH_LONG).show();
         L_r.progressDialog.dismiss();
        }
        break;

      case 1:
        AddDeviceResponse dResponse = (AddDeviceResponse) response;
        WifiConfigurationActivity D_r = (WifiConfigurationActivity) this.target;
        // The dialog is dismissed on every outcome here. Only status 200 moves on, and any other
        // status shows the server's message while the user stays on this screen.
        if(dResponse != null) {
          D_r.progressDialog.dismiss();
          if(dResponse.getStatus() == 200) {
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            SharedPreferences prefSerialNumber = PreferenceManager.getDefaultSharedPreferences(D_r);
            // The returned device id is stored under the key "id" before the target finishes.
            // apply updates the in-memory value at once and writes to disk in the background.
            String id = dResponse.getData().getId();
            SharedPreferences.Editor deviceiDEditer = prefSerialNumber.edit();
            deviceiDEditer.putString("id", id);
            deviceiDEditer.apply();

            D_r.startActivity(new Intent(D_r, HomeActivity.class));
            D_r.overridePendingTransition( R.anim.push_right, R.anim.push_left_out );
            D_r.finish();
          } else {

            Toast.makeText(D_r, "Response: " + dResponse.getMessage(), Toast.LENGTH_LONG).show();
          }
        }
        else {
          D_r.progressDialog.dismiss();
          Toast.makeText(D_r, "Something went wrong please try again", Toast.LENGTH_LONG).show();
        }
        break;

      case 2:
        PlantBatteryDetailsResponse PBatteryResponse = (PlantBatteryDetailsResponse) response;
        Battery_info_plant PBI = (Battery_info_plant) this.target;
        if (PBatteryResponse != null) {
          // The dialog is dismissed before the fields are filled, so an exception in the try block
          // below cannot leave it open.
          PBI.progressDialog.dismiss();
        // Any exception while filling the form, such as a NullPointerException when getData()
        // returns null, is only logged. Fields set before the failure keep their new values, and
        // the rest keep their old ones.
        try {
          PBI.setupCapacitySpinner(PBatteryResponse.getData().getCapacity());
          PBI.setupBrandSpinner(PBatteryResponse.getData().getBrand());
          PBI.serialNoField.setText(PBatteryResponse.getData().getSerialNo());
          // The single-battery capacity is always shown as the fixed text "12V"; it is not read
          // from the response.
          PBI.singleBatteryCapacityField.setText("12V");
          PBI.typeLabel.setText(String.valueOf(PBatteryResponse.getData().getNoOfBatteries()));
          PBI.brandLabel.setText(PBatteryResponse.getData().getTotalBackUpCapacity());
          PBI.totalBackupCapacityField.setText(PBatteryResponse.getData().getBatteryPerformanceProfile());
          PBI.dateText.setText(PBatteryResponse.getData().getDateOfPurchase());
          PBI.otherBrandField.setText(PBatteryResponse.getData().getOtherBrand());
          PBI.otherTypeField.setText(PBatteryResponse.getData().getOtherType());
          PBI.typeText.setText(PBatteryResponse.getData().getBatteryType());

          // A photo loads only when its URL is non-null and non-empty. The URL is kept on the
          // screen before the image request is built.
          if ((PBatteryResponse.getData().getPurchaseBillPhoto() != null) && !PBatteryResponse.getData().getPurchaseBillPhoto().isEmpty()) {
            PBI.billPhotoUrl = PBatteryResponse.getData().getPurchaseBillPhoto();
            // The request is built from the screen and the URL, given the two NO_CACHE constants
            // and the flash_placeholder drawable, and handed billPhotoView as its last call.
            H_2 creator =
                    com.squareup.picasso.B_2.e(PBI)
                            .d(PBatteryResponse.getData().getPurchaseBillPhoto());
            creator.c = true;
            creator.c(t_2.NO_CACHE);
            creator.d(u_2.NO_CACHE);

            creator.e(R.drawable.flash_placeholder);

            creator.b(PBI.billPhotoView);
          }
          // The battery photo follows the same steps as the bill photo, but keeps batteryPhotoUrl
          // and targets batteryPhotoView.
          if ((PBatteryResponse.getData().getBatteryPhoto() != null) && !PBatteryResponse.getData().getBatteryPhoto().isEmpty()) {
            PBI.batteryPhotoUrl = PBatteryResponse.getData().getBatteryPhoto();
            H_2 creator =
                    com.squareup.picasso.B_2.e(PBI)
                            .d(PBatteryResponse.getData().getBatteryPhoto());
            creator.c = true;
            creator.c(t_2.NO_CACHE);
            creator.d(u_2.NO_CACHE);
            creator.e(R.drawable.flash_placeholder);

            creator.b(PBI.batteryPhotoView);
          }
        }
        catch (Exception e){
          Log.d("Exception", e.getMessage());
        }
        }
        else {
          // A null response only closes the dialog; no message is shown, unlike case 1.
          PBI.progressDialog.dismiss();
        }

        break;


      case 3:
        UserListResponse lResponse_user = (UserListResponse) response;

        ConnectedUserActivity CU_A = (ConnectedUserActivity) this.target ;
        if(lResponse_user != null) {

          // The primary user's name goes into connectedCountText, and only the secondary users
          // fill the list below.
          CU_A.connectedCountText.setText(lResponse_user.getData().getPrimaryUser().getUserName());

          // Each secondary user becomes one DataObject, with the name in mText1, the id in mText2
          // and the email in mText10. A null list throws NullPointerException at size(), and this
          // case has no try block to catch it.
          List<UserDetails> plantListItems = lResponse_user.getData().getSeocndaryUsers();
          ArrayList<DataObject> arrayList_user = new ArrayList<>();

          for (int i = 0; i < plantListItems.size(); ++i) {

            DataObject dataObject1 = new DataObject();
            dataObject1.mText1 = plantListItems.get(i).getUserName();
            dataObject1.mText2 = plantListItems.get(i).getUserId();
            dataObject1.mText10 = plantListItems.get(i).getUserEmail();

            arrayList_user.add( dataObject1 );
          }
          MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(CU_A, arrayList_user, CU_A );
          // A new adapter and layout manager are set on every delivery, which replaces any list
          // shown before.
          CU_A.connectedUsersList.setAdapter(multiTypeAdapter);

          GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
          CU_A.connectedUsersList.setLayoutManager(gridLayoutManager);
          CU_A.connectedUsersList.j( new EmptyScrollListener(10));
          Log.d("UserList" , new Gson().toJson(lResponse_user.getData().getSeocndaryUsers()) );
          CU_A.progressDialog.dismiss();
        } else {
          CU_A.progressDialog.dismiss();
        }

        break;

      case 4:
        InverterDetailsResponse INVRes = (InverterDetailsResponse) response;
        Inverter_Info IInfo = (Inverter_Info) this.target;
        if (INVRes != null) {
          // Case 4 has the same shape as case 2: the dialog is dismissed first, then the fields
          // are filled inside a try block, so a missing data object is only logged.
          IInfo.progressDialog.dismiss();
        try {

          IInfo.infoLabel1.setText(INVRes.getData().getModel());
          IInfo.infoLabel2.setText(INVRes.getData().getSerialNo());
          IInfo.infoLabel3.setText(INVRes.getData().getRating());
          IInfo.dateOfPurchaseText.setText(INVRes.getData().getDateOfPurchase());
          IInfo.infoLabel4.setText(INVRes.getData().getCurrentSetting());

            // Only null is checked here, so an empty string still reaches the image request. These
            // loads also skip the NO_CACHE settings used in case 2.
            if(INVRes.getData().getPurchaseBillPhoto() != null) {
              IInfo.purchaseBillPhotoUrl=INVRes.getData().getPurchaseBillPhoto();
              H_2 creator =
                      com.squareup.picasso.B_2.e(IInfo)
                              .d(INVRes.getData().getPurchaseBillPhoto());
              creator.c = true;
              creator.e(R.drawable.flash_placeholder);
              creator.b(IInfo.billPhotoView);
            }
            if(INVRes.getData().getInverterPhoto() != null) {
              IInfo.inverterPhotoUrl=INVRes.getData().getInverterPhoto();
              H_2 creator =
                      com.squareup.picasso.B_2.e(IInfo)
                              .d(INVRes.getData().getInverterPhoto());
              creator.c = true;
              creator.e(R.drawable.flash_placeholder);
              creator.b(IInfo.inverterPhotoView);
            }
        }
        catch (Exception e){
          Log.d("Exception:- ", e.getMessage());
        }
        }
        else {
          // A null response closes the dialog and shows a generic retry toast.
          IInfo.progressDialog.dismiss();
          Toast.makeText(IInfo,
                  "Something went wrong please try again",
                  Toast.LENGTH_LONG).show();
        }


        break;
        case 5:
        LoginResponse lResponseP = (LoginResponse) response;
        LoginWithPassword L_rP = (LoginWithPassword) this.target;
        // On success the response id is saved under "userid", the user type under "UserType" and
        // the installer id under "installer_Id".
        if(lResponseP != null) {
          L_rP.progressDialog.dismiss();
          LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
          SharedPreferences prefLoginData = PreferenceManager.getDefaultSharedPreferences(L_rP.m());
          String user_id = lResponseP.getId();
          // String.valueOf stores the type as text, so 3 becomes "3", the value DeviceAddCallback
          // compares against. A null object would be stored as the text "null".
          String user_type=String.valueOf(lResponseP.getUser_type());

          String UserId = user_id;
          SharedPreferences.Editor UserIdedit = prefLoginData.edit();
          UserIdedit.putString("userid", UserId);
          UserIdedit.putString("UserType", user_type);
          UserIdedit.apply();
          String installer_id = lResponseP.getInstaller_id();
          // These are the same default preferences as above, opened again. Both editors write to
          // the same store.
          SharedPreferences prefLoginOtpData = PreferenceManager.getDefaultSharedPreferences(L_rP.m());
          SharedPreferences.Editor install_id = prefLoginOtpData.edit();
          install_id.putString("installer_Id", installer_id);
          install_id.apply();


          Intent i = new Intent(L_rP.m(), HomeActivity.class);
          // NEW_TASK combined with CLEAR_TASK clears the current task, so HomeActivity starts
          // alone and back cannot reach the login screens.
          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          L_rP.Y(i);
          L_rP.m().overridePendingTransition( R.anim.push_right, R.anim.push_left_out );
          L_rP.m().finish();



        } else {
          Toast.makeText(L_rP.m(),
                  "Invalid Credentials Please try With register email id or password  ",
                  Toast.LENGTH_LONG).show();
          L_rP.progressDialog.dismiss();
        }
        break;
      // Every caseId outside 0 to 5 lands here. Sign-up always saves UserType "1" and does not
      // read a type from the response.
      default:
        SingUpResponse sResponse = (SingUpResponse) response;
        SingupWithSocialMedia SIG = (SingupWithSocialMedia) this.target;
        if(sResponse != null) {
          SIG.progressDialog.dismiss();
          LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
          SharedPreferences prefLoginData = PreferenceManager.getDefaultSharedPreferences(SIG.m());
          String user_id = sResponse.getId();

          String UserId = user_id;
          SharedPreferences.Editor UserIdedit = prefLoginData.edit();
          UserIdedit.putString("userid", UserId);
          UserIdedit.putString("UserType", "1");
          UserIdedit.apply();


          // Unlike case 5, no task flags are set here; only finish() removes the sign-up screen
          // from the back stack.
          SIG.Y(new Intent(SIG.m(), HomeActivity.class));
          SIG.m().overridePendingTransition( R.anim.push_right, R.anim.push_left_out );
          SIG.m().finish();
        } else {
          Toast.makeText(SIG.m(),
                  "Something went wrong please try again  ",
                  Toast.LENGTH_LONG).show();
          SIG.progressDialog.dismiss();
        }

        break;
    }
  }
}
