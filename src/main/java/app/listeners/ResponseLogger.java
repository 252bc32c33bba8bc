/*
 * Logs the outcome of two calls without touching any screen. Kind 0 reports whether the token call
 * returned a body, and any other kind logs the six dropdown master lists joined by "::". A null
 * result is logged as a failure in both kinds.
 */
package app.listeners;

import android.util.Log;

import androidx.lifecycle.B_2;

import com.mitalio.connect.model.response.DropDownMasterResponse;

import okhttp3.ResponseBody;

public final class ResponseLogger implements B_2 {
 /**
  * 0 expects a ResponseBody; any other value expects a DropDownMasterResponse.
  */
 public final int kind;

  public ResponseLogger(int kind) {
    this.kind = kind;
  }
  @Override
  public final void a(Object result) {
    switch (this.kind) {
      case 0:
        ResponseBody response = (ResponseBody) result;
        if (response != null) {
          Log.d("Firebase Token", "Firebase Token Added Successfully");
        } else {
          Log.d("Firebase Token", "Firebase Token not Added");
        }
        break;
      default:
        DropDownMasterResponse dropDownMasterResponse = (DropDownMasterResponse) result;
        if (dropDownMasterResponse != null) {
          // getData() is called six times without a null check, so a response without data throws
          // NullPointerException here.
          Log.d("DropDownMasterList", dropDownMasterResponse.getData().getBatteryBrand()+"::"
                  +dropDownMasterResponse.getData().getBatteryType()+"::"
                  +dropDownMasterResponse.getData().getOrientation()+"::"
                  +dropDownMasterResponse.getData().getSingleBatteryCapacity()+"::"
                  +dropDownMasterResponse.getData().getSolarPanelBrand()+"::"
                  +dropDownMasterResponse.getData().getSolarPanelType());

        }else {
          Log.d("DropDownMasterList", "error..");
        }
        break;
    }
  }
}
