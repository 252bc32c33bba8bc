/*
 * Handles the results of serial-number checks and of a data-logger replacement for the
 * ManualyAddDevice screen, choosing the branch by the kind fixed at construction. Kind 0 follows
 * an inverter serial check, kind 1 a data-logger serial check, and any other kind the replacement
 * call. On a valid serial, both check branches switch the screen from the QR layout to the manual
 * layout. Kind 1 then either asks the user to confirm a replacement, or builds an AddDeviceRequest
 * from the screen's location fields and the login values in default shared preferences and sends
 * it through the view model. The progress dialog passed in is dismissed on every outcome, null
 * result included.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.B_2;

import app.ui.DialogDismissListener;
import app.ui.MultiActionClickListener;
import app.ui.ResponseHandler;
import app.util.DialogHelper;
import app.work.LocationFetcher;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.model.request.AddDeviceRequest;
import com.mitalio.connect.model.response.UpdateResponse;

import java.io.PrintStream;
import java.util.TimeZone;

import retrofit2.Response;

public final class DeviceAddCallback implements B_2 {

  /**
   * 0 and 1 select the check branches. Any other value is treated as the replacement result, which
   * must be a retrofit2 Response.
   */
  public final int kind;
   public final ManualyAddDevice device;
   /**
    * Created and shown by the caller; this class only dismisses it.
    */
   public final ProgressDialog dialog;
   /**
    * The serial being checked. It appears in the error dialogs and the replacement message, and
    * after a successful replacement it is saved as the new iot_serial_number.
    */
   public final String serial;

  public  DeviceAddCallback(ManualyAddDevice device, ProgressDialog dialog, String serial, int kind) { this.kind=kind;
    this.device=device;
    this.dialog =dialog;
    this.serial=serial;
  }

  /**
   * The result is cast to the type its kind expects. A null result passes the cast and is handled
   * as failure; a result of another type throws ClassCastException.
   */
  @Override public final void a(Object result) {
    switch(this.kind) {
      case 0:
        UpdateResponse validUpdateResponse2 = (UpdateResponse)result;
        ManualyAddDevice ref = this.device;
        if(validUpdateResponse2 != null) {
          this.dialog.dismiss();
          // Only status 200 counts as a valid serial. Any other status passes the server's message
          // and the serial to showInvalidSerialDialog.
          if(validUpdateResponse2.getStatus() == 200) {
            ref.title.setText(ref.getString(2132018031));
            ref.manualSLayout.setVisibility(View.VISIBLE);
            ref.qrLayout.setVisibility(View.GONE);
          } else {
            ref.showInvalidSerialDialog(validUpdateResponse2.getMessage(), this.serial);
          }
        } else {
          // A null result means the check call failed, so the dialog shows fixed text instead of a
          // server message.
          this.dialog.dismiss();
          ref.showInvalidSerialDialog("Invalid inverter serial number", this.serial);
        }
        break;
      case 1:
        UpdateResponse validUpdateResponse = (UpdateResponse)result;
        ManualyAddDevice that = this.device;
        if(validUpdateResponse != null) {
          this.dialog.dismiss();
          if(validUpdateResponse.getStatus() == 200) {
            that.title.setText(that.getString(2132018031));
            that.manualSLayout.setVisibility(View.VISIBLE);
            that.qrLayout.setVisibility(View.GONE);

            // When an existing data logger is being replaced, a confirmation dialog is shown and
            // no device is added here.
            if(that.isReplaceDataLogger)
            {
              LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
              String existingSerialNo = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("iot_serial_number", "");
              LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
              // The message is built from stored values. For example, stored serial A1, new serial
              // B2 and plant Home give " By proceeding, you will replace A1 with B2 in Home", with
              // the leading space kept. A missing key leaves an empty gap.
              StringBuilder msg = (new StringBuilder(" By proceeding, you will replace ")).append(existingSerialNo).append(" with ").append(serial);
              msg.append(" in ").append(PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("plant_name", ""));
              // The same text is rebuilt with a "MSG--> " prefix and printed to standard output
              // only; the user sees the unprefixed version.
              PrintStream out = System.out;
              LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
              String existingSerialNo2 = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("iot_serial_number", "");
              LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
              StringBuilder replaceMsg = (new StringBuilder("MSG--> By proceeding, you will replace ")).append(existingSerialNo2).append(" with ").append(serial);
              replaceMsg.append(" in ").append(PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("plant_name", ""));
              out.println(replaceMsg.toString());

              Dialog dialog = new Dialog((Context)that);
              DialogHelper.prepareWindow(0, dialog.getWindow(), dialog, false, false);
              ImageView closeBtn = (ImageView)DialogHelper.setContentAndFind(dialog, 1, 2131558484, R.id.cancelAlert);

              TextView titleText = (TextView)dialog.findViewById(R.id.title);
              TextView bodyText = (TextView)dialog.findViewById(R.id.text_msg);
              // keep_order serves as Cancel and cancel_order as Replace, judging by the labels and
              // listeners set below.
              TextView cancelBtn = (TextView)dialog.findViewById(R.id.keep_order);
              TextView proceedBtn = (TextView)dialog.findViewById(R.id.cancel_order);
              titleText.setText("Data Logger Replacement");
              bodyText.setText(msg.toString());
              cancelBtn.setText("Cancel");
              proceedBtn.setText("Replace");

              // Replace passes the serial and dialog to MultiActionClickListener, while Cancel and
              // the close icon each get a listener that holds the same dialog.
              proceedBtn.setOnClickListener(new MultiActionClickListener(that, serial, dialog, 1));
              cancelBtn.setOnClickListener(new DialogClickListener(that, 0, dialog));

              closeBtn.setOnClickListener(new DialogDismissListener(dialog, 6));
              dialog.show();
              // The layout is sized after show(). The values -1 and -2 are match-parent width and
              // wrap-content height.
              dialog.getWindow().setLayout(-1, -2);

            }
            else {
              // Both serials in the request come from fields on the screen, not from this.serial.
              String serialno = that.inverterSerialNo;
              // Without a resolved address, fetch the location again before adding the device
              if (that.unusedText2.isEmpty()) {
                // ManualDeviceRetry sends the screen back through its permission check; no request
                // is sent on this path.
                new LocationFetcher(that).requestLocation(new ManualDeviceRetry(that));
              } else {
              // The default zone's ID, such as "Europe/London", becomes the request's time zone.
              TimeZone tz = TimeZone.getDefault();
              LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
              SharedPreferences loginp = PreferenceManager.getDefaultSharedPreferences(that);
              String user_id = loginp.getString("userid", "");
              // Each missing key reads as an empty string, so a request can go out with an empty
              // user id or token.
              String token = loginp.getString("Authorization", "");
              String UserType = loginp.getString("UserType", "");

              AddDeviceRequest addDeviceRequest = new AddDeviceRequest();
              addDeviceRequest.setCurrency("");
              addDeviceRequest.setDevice_id(that.iotSerialNo);
              addDeviceRequest.setLocation(that.unusedText2);
              addDeviceRequest.setPincode(that.unusedText3);
              addDeviceRequest.setLong(that.latitude);
              addDeviceRequest.setLat(that.longitude);
              addDeviceRequest.setSerialNo(serialno);
              addDeviceRequest.setElectricity_board("");
              addDeviceRequest.setTimeZone(tz.getID());
              addDeviceRequest.setCountry(that.unusedText1);

              // UserType "3", written as text at login, marks a request made on behalf of another
              // user. That user's id comes from plant_user_id, and the logged-in id goes into
              // siUserId.
              if(UserType.equals("3"))
              {
                addDeviceRequest.setCreatedBySI(Boolean.valueOf(true));
                addDeviceRequest.setSiUserId(user_id);
                SharedPreferences Plant_UserId = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
                String plant_user_id = Plant_UserId.getString("plant_user_id", "");
                addDeviceRequest.setUser_id(plant_user_id);
              }
              else
              {
                addDeviceRequest.setCreatedBySI(Boolean.valueOf(false));
                addDeviceRequest.setSiUserId("");
                addDeviceRequest.setUser_id(user_id);
              }
              Log.d("XUserid", user_id);

              // A new progress dialog covers the add call, separate from this.dialog, which is
              // already dismissed. The new dialog is handed to ResponseHandler with kind 1.
              ProgressDialog progressDialog = new ProgressDialog((Context)that);
              progressDialog.setMessage((CharSequence)"Please wait........");
              // A non-cancelable dialog cannot be closed with the back button while the add call
              // runs.
              progressDialog.setCancelable(Boolean.valueOf(false));
              progressDialog.show();
              that.viewModel.addDevice(addDeviceRequest,user_id,token, that).d(this.device, new ResponseHandler(that, 1, progressDialog));}
            }
          } else {
            that.showInvalidSerialDialog(validUpdateResponse.getMessage(), this.serial);
          }
        } else {
          this.dialog.dismiss();
          that.showInvalidSerialDialog("Invalid Data Logger serial number", this.serial);
        }
        break;
      default:
        // Any non-null Response counts as a successful replacement; its status code is not
        // checked.
        Response resolvedResponse = (Response)result;
        ManualyAddDevice ref3 = this.device;
        if(resolvedResponse != null) {
          this.dialog.dismiss();
          Toast.makeText((Context)ref3, (CharSequence)"Your Data Logger is replaced successfully", Toast.LENGTH_LONG).show();
          LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
          SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
          SharedPreferences.Editor deviceiDEditer = spf.edit();
          // commit writes synchronously, so the new iot_serial_number is stored before
          // navigateToWifiConfig runs.
          deviceiDEditer.putString("iot_serial_number", this.serial);
          deviceiDEditer.commit();
         ref3.navigateToWifiConfig();

          this.dialog.dismiss();
        } else {
          this.dialog.dismiss();
          Toast.makeText((Context)this.device, (CharSequence)"Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

  }
}
