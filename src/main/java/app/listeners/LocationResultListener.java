/*
 * Receives a Location for the ManualyAddDevice screen and stores its coordinates in the screen's
 * fields. Kind 0 only records the coordinates, while any other kind also reverse-geocodes them
 * into a country, an address line and a postal code. In both kinds, a null location passes the
 * screen's locationRequest and progressTracker to its locationSettingsClient.
 */
package app.listeners;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import app.tasks.ResultListener;

import com.mitalio.connect.activity.ManualyAddDevice;

import java.util.List;
import java.util.Locale;

public final class LocationResultListener implements ResultListener {

  /**
   * 0 records coordinates only; any other value also fills the screen's address fields.
   */
  public final int kind;

  public final ManualyAddDevice device;

  public LocationResultListener(ManualyAddDevice device, int kind) {
    this.kind = kind;
    this.device = device;
  }

  @Override
  public final void onResult(Object result) {
    switch (this.kind) {
      case 0:
        Location locationResult = (Location) result;
        ManualyAddDevice activity = this.device;
        if (locationResult != null) {

          activity.longitude = locationResult.getLatitude();
          this.device.latitude = locationResult.getLongitude();
          Log.d("LatLngOnPermission", activity.longitude + "-" + activity.latitude);

          return;
        }

        activity.locationSettingsClient
                .e(activity.locationRequest, activity.progressTracker);
        break;
      default:
        Location location = (Location) result;
        ManualyAddDevice that = this.device;
        if(location != null) {
          that.longitude = location.getLatitude();
          that.latitude = location.getLongitude();

          Log.d("LatLng", that.longitude + "-" + that.latitude);
          try {
            Geocoder geocoder = new Geocoder(that, Locale.getDefault());
            // At most one address is requested. This Geocoder call runs on the calling thread and
            // can throw, which the catch below handles.
            List addresses = geocoder.getFromLocation(that.longitude, that.latitude, 1);
            // When no address is found, only the country becomes "Unknown" and the address line
            // keeps its earlier value. If that value was empty, DeviceAddCallback's empty-address
            // check still requests the location again.
            if (addresses!= null && addresses.size() > 0) {
              that.unusedText1 = ((Address)addresses.get(0)).getCountryName();
              that.unusedText2 = ((Address)addresses.get(0)).getAddressLine(0);
              that.unusedText3 = ((Address)addresses.get(0)).getPostalCode();
              Log.d("Address", that.unusedText2);
            } else {
              that.unusedText1 = "Unknown";

            }
          } catch (Exception e) {
            // Any failure here, including an IOException from the geocoder, leaves the address
            // fields unchanged and asks the user to retry the installation.
            e.printStackTrace();
            String message = "Geo Location not found as deadline exceeded. Please retry the installation process.";

            Toast.makeText((Context)that, (CharSequence)message, Toast.LENGTH_LONG).show();
          }
        }else {
          that.locationSettingsClient.e(that.locationRequest, that.progressTracker);
        }
    }
  }
}
