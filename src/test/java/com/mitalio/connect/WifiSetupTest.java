/*
 * Robolectric tests of the Wi-Fi setup screens. A @Before step grants location and nearby-Wi-Fi
 * permissions, enables GPS and Wi-Fi, and seeds a scan with a logger hotspot, a home network and a
 * 5 GHz neighbour. Three tests sign in, open a setup screen and drive it through runUntil, row and
 * tap, then check the router SSID and password that stubdevice.DataLoggerDevice received. The last
 * test only checks that the success screen's OK button leads home.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.SucessMagActivity;
import com.mitalio.connect.activity.WifiConfigurationActivity;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The data logger's Wi-Fi setup: join its hotspot, hand it the home router, register the SSID. */
public class WifiSetupTest extends ScreenTest {
  /**
   * Kept as a field so a test can replace the scan results or read back the configured networks
   * after setup.
   */
  private WifiManager wifi;

  @Before
  public void phoneNearTheLogger() {
    // Permissions and an enabled location provider are in place before any screen opens.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES);
    LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
    wifi.setWifiEnabled(true);
    // 2437 and 2412 MHz are 2.4 GHz channels 6 and 1; 5180 MHz is 5 GHz channel 36.
    shadowOf(wifi).setScanResults(List.of(
        network("SYNC-X_A1B2C3000003", "aa:bb:cc:00:00:03", 2437),
        network("HomeNet", "10:20:30:40:50:60", 2412),
        network("Neighbour-5G", "10:20:30:40:50:61", 5180)));
  }

  private static ScanResult network(String ssid, String bssid, int mhz) {
    ScanResult r = new ScanResult();
    r.SSID = ssid;
    r.BSSID = bssid;
    r.frequency = mhz;
    // Every scanned network is WPA2-PSK by default; the open-network test overrides this.
    r.capabilities = "[WPA2-PSK-CCMP][ESS]";
    return r;
  }

  /** Lets the looper run with the clock moving on (the screen waits between its steps). */
  private static void runUntil(BooleanSupplier condition) throws InterruptedException {
    // A wall-clock limit of 10 seconds, so a screen that never reaches the condition fails instead
    // of hanging.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      // Advancing the looper clock 200 ms per round fires the screen's delayed posts, and the
      // short real sleep gives background threads time to post their results.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      Thread.sleep(10);
    }
  }

  /** The list row showing this text. */
  private static View row(ViewGroup list, String text) {
    // Returns the first row whose view tree shows the text, or null when none does. Callers wait
    // for a non-null row before tapping it.
    for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
    return null;
  }

  /** Taps the row as a user does: the click lands on the row's clickable part. */
  private static boolean tap(View v) {
    // Depth-first: the first view with a click listener gets the click. The result is false when
    // no view in the tree has a listener.
    if (v.hasOnClickListeners()) return v.performClick();
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i))) return true;
    return false;
  }

  @Test
  public void theLoggerGetsTheHomeRouterAndTheSsidIsRegistered() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    prefs().edit().putString("id", "P2001").commit();
    Intent in = new Intent(RuntimeEnvironment.getApplication(), WifiConnectActivity.class)
        .putExtra("SerialNo", "HY240500000103").putExtra("IoTSerialNo", "iA1B2C3000003");
    WifiConnectActivity screen = open(WifiConnectActivity.class, in);
    // Both conditions are needed: the logger link must be up and its network list must already
    // include the home router.
    runUntil(() -> screen.dataLoggerConnected && row(screen.dataLoggerList, "HomeNet") != null);
    tap(row(screen.dataLoggerList, "HomeNet"));
    // Tapping the row opens the password dialog, which is the most recently shown dialog.
    Dialog dialog = ShadowDialog.getLatestDialog();
    type(dialog.getWindow().getDecorView(), R.id.edtPassword, "home-secret");
    click(dialog.getWindow().getDecorView(), R.id.btnConnect);
    // peek leaves the started intent in place, so getNextStartedActivity below can still read it.
    runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    assertEquals("HomeNet", stubdevice.DataLoggerDevice.routerSsid());
    assertEquals("home-secret", stubdevice.DataLoggerDevice.routerPassword());
    assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theOlderSetupScreenJoinsTheLoggerThenHandsItTheRouter() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    Intent in = new Intent(RuntimeEnvironment.getApplication(), WifiConfigurationActivity.class).putExtra("SerialNo", "HY240500000103");
    WifiConfigurationActivity screen = open(WifiConfigurationActivity.class, in);
    runUntil(() -> row(screen.nearbyNetworksList, "SYNC-X_A1B2C3000003") != null);
    // Choosing a saved network before the logger's hotspot is joined must be refused with a toast.
    tap(row(screen.savedNetworksList, "HomeNet"));
    assertToast("Please Connect IOT HotSpot First.");
    tap(row(screen.nearbyNetworksList, "SYNC-X_A1B2C3000003"));
    runUntil(() -> screen.isConnectedToHotspot);
    tap(row(screen.savedNetworksList, "HomeNet"));
    // The password dialog is found by its connect button, not by being the latest dialog.
    View dialog = dialogWith(R.id.connect_button).getWindow().getDecorView();
    type(dialog, R.id.enter_wifi_password_placeholder, "home-secret");
    click(dialog, R.id.connect_button);
    // The logger must hold the router before the phone is reported back on the home network.
    runUntil(() -> "HomeNet".equals(stubdevice.DataLoggerDevice.routerSsid()));
    screen.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)); // the phone is on the home router again
    runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    assertEquals("HomeNet", stubdevice.DataLoggerDevice.routerSsid());
    assertEquals("home-secret", stubdevice.DataLoggerDevice.routerPassword());
    assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void anOpenHomeNetworkIsJoinedWithoutAKey() throws Exception {
    ScanResult openHome = network("HomeNet", "10:20:30:40:50:60", 2412);
    // With no security flags, "[ESS]" marks the home network as open.
    openHome.capabilities = "[ESS]";
    shadowOf(wifi).setScanResults(List.of(network("SYNC-X_A1B2C3000003", "aa:bb:cc:00:00:03", 2437), openHome));
    signIn(CUSTOMER, "Demo@1234");
    Intent in = new Intent(RuntimeEnvironment.getApplication(), WifiConfigurationActivity.class).putExtra("SerialNo", "HY240500000103");
    WifiConfigurationActivity screen = open(WifiConfigurationActivity.class, in);
    runUntil(() -> row(screen.nearbyNetworksList, "SYNC-X_A1B2C3000003") != null);
    tap(row(screen.nearbyNetworksList, "SYNC-X_A1B2C3000003"));
    runUntil(() -> screen.isConnectedToHotspot);
    tap(row(screen.savedNetworksList, "HomeNet"));
    // No password is typed, since the network is open.
    click(dialogWith(R.id.connect_button).getWindow().getDecorView(), R.id.connect_button);
    runUntil(() -> "HomeNet".equals(stubdevice.DataLoggerDevice.routerSsid()));
    // WifiConfiguration stores SSIDs wrapped in double quotes, so the filter matches the quoted
    // name.
    List<WifiConfiguration> home = wifi.getConfiguredNetworks().stream().filter(c -> "\"HomeNet\"".equals(c.SSID)).toList();
    assertEquals(1, home.size());
    // Exactly one saved entry without WPA_PSK key management means the phone joined the home
    // network as an open network.
    assertFalse(home.get(0).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
  }

  @Test
  public void theSuccessScreenLeadsHome() throws Exception {
    SucessMagActivity screen = open(SucessMagActivity.class);
    click(screen.getWindow().getDecorView(), R.id.okSuceessButton);
    assertEquals(HomeActivity.class.getName(), nextActivity(screen).getComponent().getClassName());
    // Besides starting HomeActivity, the success screen finishes itself.
    assertTrue(screen.isFinishing());
  }
}
