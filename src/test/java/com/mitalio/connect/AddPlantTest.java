/*
 * Tests the two-step device entry screen under Robolectric. A fixed GPS fix and a shadowed
 * geocoder give the screen a location. tap() spaces taps a second apart, and scan() feeds a
 * generated QR image through the real scanner activity and returns its result to the screen. The
 * tests sign in as the customer and then check the intent that opens Wi-Fi setup, the stored
 * preferences, and the dialogs and toasts shown.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mitalio.connect.activity.ScannerActivity;
import android.view.SurfaceHolder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSurfaceView;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Adding a plant: inverter serial, then data-logger serial, the location, the plant created. */
@Config(shadows = AddPlantTest.PlaceGeocoder.class)
public class AddPlantTest extends ScreenTest {

  /**
   * Runs before each test, so the permissions and a location fix exist before any screen is
   * opened.
   */
  @Before
  public void placePhone() {
    // Fine and coarse location are both granted, so a check for either one passes.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(28.4595);
    here.setLongitude(77.0266);
    // Location services and the GPS provider are switched on before the fix is simulated, so the
    // fix is delivered through an enabled provider.
    shadowOf(lm).setLocationEnabled(true);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(lm).simulateLocation(here);
  }

  /** The geocoder's answer for the test location (Robolectric's own answers nothing to a new Geocoder). */
  @Implements(Geocoder.class)
  public static class PlaceGeocoder {
    /**
     * Ignores max and always returns a single address that echoes the requested coordinates.
     */
    @Implementation
    protected List<Address> getFromLocation(double lat, double lon, int max) {
      Address a = new Address(Locale.getDefault());
      a.setLatitude(lat);
      a.setLongitude(lon);
      a.setCountryName("India");
      a.setAddressLine(0, "12 Sector 29, Gurugram");
      a.setPostalCode("122001");
      return List.of(a);
    }
  }

  /** A user waits a second between taps: the screen drops taps within a second of the last one. */
  private static void tap(View root, int id) {
    // idleFor moves Robolectric's clock on by one second and runs everything due in that time, so
    // the screen's one-second guard takes the next click as a new tap.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    click(root, id);
  }

  /** Signed in, a typed inverter serial accepted: the screen is on its data-logger step. */
  private static ManualyAddDevice atDataLoggerStep() throws Exception {
    // Shared start for the tests that begin on the data-logger step.
    signIn(CUSTOMER, "Demo@1234");
    ManualyAddDevice screen = open(ManualyAddDevice.class);
    type(screen.getWindow().getDecorView(), R.id.inverterSerialEditText, "HY240500000103");
    tap(screen.getWindow().getDecorView(), R.id.submitBtn);
    // The data-logger layout becoming visible is the sign that the inverter serial was accepted.
    waitUntil(() -> screen.manualSLayout.getVisibility() == View.VISIBLE);
    return screen;
  }

  @Test
  public void typedSerialsCreateThePlantAndOpenWifiSetup() throws Exception {
    ManualyAddDevice screen = atDataLoggerStep();
    View root = screen.getWindow().getDecorView();
    // A 13-character data-logger serial beginning with "i".
    type(root, R.id.iotEditText, "iA1B2C3000003");
    tap(root, R.id.submitBtn);
    Intent next = nextActivity(screen);
    assertEquals(WifiConnectActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("HY240500000103", next.getStringExtra("SerialNo"));
    assertEquals("iA1B2C3000003", next.getStringExtra("IoTSerialNo"));
    String plant = prefs().getString("id", "");
    // The stored plant id must be new: it starts with "P" but is not the existing P2001. The id is
    // passed as the failure message so a wrong value is shown.
    assertTrue(plant, plant.startsWith("P") && !plant.equals("P2001"));
    assertEquals("iA1B2C3000003", prefs().getString("iot_serial_number", ""));
  }

  /**
   * Runs the scanner on a camera frame showing a QR code of the text and hands its result back.
   * The scan line's animation repeats for ever, and Robolectric's default choreographer draws
   * every frame at once, so idle() would never end: the choreographer is paused and the clock
   * moved on in steps (frames then come as on a device) while the scanner is open.
   */
  private static ScannerActivity scan(ManualyAddDevice screen, int button, String text) throws Exception {
    tap(screen.getWindow().getDecorView(), button);
    Intent intent = shadowOf(screen).getNextStartedActivity();
    // Paused before the activity is built, so the repeating animation never runs with unpaused
    // frames.
    ShadowChoreographer.setPaused(true);
    ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, intent).create().start().resume().visible().get();
    // The 300 by 300 matrix becomes an RGB image: set modules become black (0) and the rest white
    // (0xFFFFFF).
    BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
    BufferedImage frame = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) frame.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
    // The image is written into the scanner's own files directory before the surface callbacks
    // below run.
    ImageIO.write(frame, "png", new File(scanner.getFilesDir(), "camera.png"));
    // Camera permission is granted only after the activity is built and before the surface is
    // reported as created.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(scanner.cameraPreview).getFakeSurfaceHolder();
    // Robolectric creates no real surface, so each registered callback is told by hand that the
    // surface exists.
    for (SurfaceHolder.Callback c : holder.getCallbacks()) c.surfaceCreated(holder);
    // The loop stops when the scanner finishes (a code was accepted), when any toast appears (a
    // code was refused), or after 10 seconds of real time. Each pass moves the looper clock on 50
    // ms and sleeps 20 ms, so work on other threads can progress.
    long end = System.currentTimeMillis() + 10000;
    while (!scanner.isFinishing() && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
    // Only a finishing scanner has a result to deliver; a refused code leaves the scanner open and
    // the screen untouched.
    if (scanner.isFinishing()) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the last frames, before frames run at once again
      ShadowChoreographer.setPaused(false);
      // The result is delivered with the intent that started the scanner, so the screen's
      // onActivityResult sees the request it made.
      shadowOf(screen).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }
    return scanner;
  }

  @Test
  public void scannedSerialsCreateThePlant() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    ManualyAddDevice screen = open(ManualyAddDevice.class);
    // A scanned inverter code fills the inverter serial field just as typing would.
    scan(screen, R.id.ivScan, "GT240500000104");
    assertEquals("GT240500000104", screen.inverterSerialEditText.getText().toString());
    tap(screen.getWindow().getDecorView(), R.id.submitBtn);
    waitUntil(() -> screen.manualSLayout.getVisibility() == View.VISIBLE);
    // A 20-character data-logger code, scanned instead of typed.
    scan(screen, R.id.iotScanQrImageButton, "sn0000AABBCC00000005");
    Intent next = nextActivity(screen);
    assertEquals(WifiConnectActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("GT240500000104", next.getStringExtra("SerialNo"));
    assertEquals("sn0000AABBCC00000005", next.getStringExtra("IoTSerialNo"));
  }

  @Test
  public void aCodeOfTheWrongLengthIsRefused() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    ManualyAddDevice screen = open(ManualyAddDevice.class);
    // The 13-character data-logger serial, scanned at the inverter step, has the wrong length
    // there.
    ScannerActivity scanner = scan(screen, R.id.ivScan, "iA1B2C3000003");
    assertEquals("Invalid QR Code", ShadowToast.getTextOfLatestToast());
    assertTrue(!scanner.isFinishing());
    // The scanner is still open after the refusal, so it is paused by hand here.
    scanner.onPause();
  }

  @Test
  public void replacingTheDataLoggerAsksFirstThenStoresTheNewSerial() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    // Seeds an existing plant, its name and its current data-logger serial, so the screen has
    // something to replace.
    prefs().edit().putString("id", "P2001").putString("plant_name", "Asha Home").putString("iot_serial_number", "iA1B2C3D4E5F6").commit();
    // These extras start the screen in replace mode, with a reason and without the QR scanner.
    Intent in = new Intent(RuntimeEnvironment.getApplication(), ManualyAddDevice.class)
        .putExtra("qr_code_scanner", false).putExtra("replace_data_logger", true).putExtra("replace_data_logger_reason_msg", "Faulty");
    ManualyAddDevice screen = open(ManualyAddDevice.class, in);
    View root = screen.getWindow().getDecorView();
    type(root, R.id.iotEditText, "iA1B2C3000004");
    tap(root, R.id.submitBtn);
    View confirm = dialogWith(R.id.cancel_order).getWindow().getDecorView();
    assertTrue(shows(confirm, " By proceeding, you will replace iA1B2C3D4E5F6 with iA1B2C3000004 in Asha Home"));
    // Nothing is stored until the replacement is confirmed.
    assertEquals("iA1B2C3D4E5F6", prefs().getString("iot_serial_number", ""));
    // Tapping the view with id cancel_order confirms the replacement, as the following toast and
    // preference show.
    tap(confirm, R.id.cancel_order);
    assertToast("Your Data Logger is replaced successfully");
    assertEquals("iA1B2C3000004", prefs().getString("iot_serial_number", ""));
    assertEquals(WifiConnectActivity.class.getName(), nextActivity(screen).getComponent().getClassName());
  }

  @Test
  public void backOnTheDataLoggerStepReturnsToTheInverterStep() throws Exception {
    ManualyAddDevice screen = atDataLoggerStep();
    screen.onBackPressed();
    // Back on the second step stays on the screen and swaps the layouts back instead of finishing.
    assertFalse(screen.isFinishing());
    assertEquals(View.VISIBLE, screen.qrLayout.getVisibility());
    assertEquals(View.GONE, screen.manualSLayout.getVisibility());
  }

  @Test
  public void wrongSerialsAreRefused() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    ManualyAddDevice screen = open(ManualyAddDevice.class);
    View root = screen.getWindow().getDecorView();
    // An empty inverter serial is refused with a toast straight away.
    tap(root, R.id.submitBtn);
    assertEquals("Please enter inverter SerialNo ", ShadowToast.getTextOfLatestToast());
    type(root, R.id.inverterSerialEditText, "HY249999999999");
    tap(root, R.id.submitBtn);
    // The refusal for an unknown serial arrives later, so the test waits for a dialog that names
    // this serial.
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "HY249999999999"));
    View invalid = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(shows(invalid, "Invalid inverter serial number"));
    click(invalid, R.id.SPPopupCloseBtn);
    type(root, R.id.inverterSerialEditText, "HY240500000103");
    tap(root, R.id.submitBtn);
    waitUntil(() -> screen.manualSLayout.getVisibility() == View.VISIBLE);
    // The lowercase "zz" fails the local format check, so the toast appears without waiting.
    type(root, R.id.iotEditText, "iA1B2C30000zz");
    tap(root, R.id.submitBtn);
    assertEquals("Please enter a valid SerialNo ", ShadowToast.getTextOfLatestToast());
    // A well-formed serial that is already in use gets a dialog naming it, rather than a toast.
    type(root, R.id.iotEditText, "iA1B2C3D4E5F6");
    tap(root, R.id.submitBtn);
    waitUntil(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "iA1B2C3D4E5F6"));
    assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The Data Logger Serial Number you provided already belongs to another plant."));
  }
}
