/*
 * Retry callback that sends the stored ManualyAddDevice screen back through its location
 * permission check whenever onRetry runs.
 */
package app.listeners;

import app.slider.RetryCallback;

import com.mitalio.connect.activity.ManualyAddDevice;

public final class ManualDeviceRetry implements RetryCallback {
  public ManualDeviceRetry(ManualyAddDevice device) {
        this.device=device;
  }
  public final ManualyAddDevice device;
  @Override
  public void onRetry() {
    device.checkLocationPermission();
  }}
