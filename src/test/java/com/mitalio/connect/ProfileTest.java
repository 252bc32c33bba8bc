/*
 * Robolectric tests of the profile tab in `HomeActivity` and the actions it offers. `profileTab`
 * signs in, opens the tab and waits until the fragment has loaded the profile, and every test
 * starts from it. `pickImage` answers the app's gallery request with a small PNG served through
 * the shadow content resolver. `serverProfile` reads the saved profile straight from the stub
 * server. Together they check the row navigation, the photo upload, logout, the installer's switch
 * to the customer profile, the four-image limit on a query, and the WhatsApp button with and
 * without the app installed.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import app.overview.ProfileEditFragment;
import app.overview.ProfileFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.HelpAndSupport.HelpSupportScreen;
import com.mitalio.connect.activity.LoginSingUpActivity;
import com.mitalio.connect.activity.Settings.SettingScreen;
import com.mitalio.connect.activity.Settings.Testimonial;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile tab: view, edit with a new photo, log out, switch profile, raise a query, WhatsApp. */
public class ProfileTest extends ScreenTest {
  static HomeActivity profileTab(String email, String password) throws Exception {
    signIn(email, password);
    HomeActivity home = open(HomeActivity.class);
    click(home.getWindow().getDecorView(), R.id.navigation_profile);
    // The fragment is added asynchronously and fills `profileResponse` once the server answers, so
    // both must be present before a test goes on.
    waitUntil(() -> profile(home) != null && profile(home).profileResponse != null);
    return home;
  }

  static ProfileFragment profile(HomeActivity home) {
    return InstallerPlantListTest.fragment(home, ProfileFragment.class);
  }

  /**
   * The counter makes each picked image's URI distinct; it is static, so it keeps counting across
   * tests in the same JVM.
   */
  static int picked;

  /** Answers the gallery pick that the activity started with a small PNG file. */
  static void pickImage(Activity activity) throws Exception {
    // This takes the activity's pending start-for-result and checks it is a gallery pick before
    // answering it.
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri uri = Uri.parse("content://gallery.test/images/" + (++picked));
    // The bytes are registered for the URI, so the app reading it through the content resolver
    // gets this PNG.
    shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
    // Delivering the result the way the gallery would makes the activity's result handler run.
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
  }

  /** The signed-in user's profile as the server now holds it. */
  static JsonObject serverProfile() throws Exception {
    String id = prefs().getString("X-UserID", "");
    // The request goes straight to the stub server on port 8089, bypassing the app, using the user
    // id and token the app saved at sign-in.
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/v1/users/userInfo/" + id).openConnection();
    c.setRequestProperty("X-Userid", id);
    c.setRequestProperty("Authorization", prefs().getString("Authorization", ""));
    return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
  }

  static void grantPictures() {
    // Both the newer media permission and the older storage permission are granted, so the gallery
    // path is open on either API level.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  @Test
  public void rowsOpenHelpSettingsWifiAndTestimonials() throws Exception {
    HomeActivity home = profileTab(CUSTOMER, "Demo@1234");
    // The rows and the expected screens are parallel arrays matched by index.
    int[] rows = {R.id.helpLayout, R.id.settingsLayout, R.id.wifiLayout, R.id.testimonialLayout};
    Class<?>[] screens = {HelpSupportScreen.class, SettingScreen.class, WifiConnectActivity.class, Testimonial.class};
    for (int i = 0; i < rows.length; i++) {
      tapOn(home.findViewById(rows[i]));
      assertEquals(screens[i].getName(), nextActivity(home).getComponent().getClassName());
    }
  }

  @Test
  public void customerSeesProfile() throws Exception {
    HomeActivity home = profileTab(CUSTOMER, "Demo@1234");
    View root = home.getWindow().getDecorView();
    assertTrue(shows(root, CUSTOMER));
    assertTrue(shows(root, "80% Profile Completed"));
    assertTrue(shows(root, "Version: 1.2.4"));
    assertEquals(View.GONE, profile(home).switchProfileLayout.getVisibility());
  }

  @Test
  public void editProfileUploadsNewPhoto() throws Exception {
    grantPictures();
    HomeActivity home = profileTab(CUSTOMER, "Demo@1234");
    click(home.getWindow().getDecorView(), R.id.editProfileLayout);
    ProfileEditFragment edit = InstallerPlantListTest.fragment(home, ProfileEditFragment.class);
    assertEquals(CUSTOMER, edit.emailEdit.getText().toString());
    edit.nameEdit.setText("Asha V. Rao");
    click(edit.getView(), R.id.choosePhotoText);
    pickImage(home);
    // The photo upload finishes after the pick returns, so the server is polled until a non-null
    // `user_image` appears. Checked exceptions are wrapped because the lambda cannot throw them.
    waitUntil(() -> {
      try {
        return serverProfile().has("user_image") && !serverProfile().get("user_image").isJsonNull();
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    // The name typed before picking the photo is saved along with it.
    assertEquals("Asha V. Rao", serverProfile().get("name").getAsString());
  }

  @Test
  public void logoutClearsSessionAndOpensSignIn() throws Exception {
    HomeActivity home = profileTab(CUSTOMER, "Demo@1234");
    click(home.getWindow().getDecorView(), R.id.logout_button);
    Dialog dialog = dialogWith(R.id.cancel_order);
    assertTrue(shows(dialog.getWindow().getDecorView(), "Are you sure you want to log out of your account"));
    // In the logout dialog `cancel_order` is the confirming button.
    click(dialog.getWindow().getDecorView(), R.id.cancel_order);
    assertEquals(LoginSingUpActivity.class.getName(), nextActivity(home).getComponent().getClassName());
    waitUntil(() -> "You have successfully logged out".equals(ShadowToast.getTextOfLatestToast()));
    // Logout removes the stored token, and not just its value.
    assertFalse(prefs().contains("Authorization"));
    assertTrue(home.isFinishing());
  }

  @Test
  public void installerSwitchesToCustomerProfile() throws Exception {
    HomeActivity home = profileTab(INSTALLER, "Install@123");
    assertEquals(View.VISIBLE, profile(home).switchProfileLayout.getVisibility());
    tapOn(profile(home).switchProfileLayout);
    Dialog dialog = dialogWith(R.id.cancel_order);
    assertTrue(shows(dialog.getWindow().getDecorView(), "You will switch to the Customer profile."));
    click(dialog.getWindow().getDecorView(), R.id.cancel_order);
    // After the switch the stored user type is "1" and `HomeActivity` starts again in that role.
    assertEquals("1", prefs().getString("UserType", ""));
    assertEquals(HomeActivity.class.getName(), nextActivity(home).getComponent().getClassName());
  }

  @Test
  public void raiseQueryWithImages() throws Exception {
    grantPictures();
    HomeActivity home = profileTab(CUSTOMER, "Demo@1234");
    click(home.getWindow().getDecorView(), R.id.fabAttachment);
    Dialog dialog = dialogWith(R.id.text_edt);
    View d = dialog.getWindow().getDecorView();
    for (int i = 0; i < 4; i++) {
      click(d, R.id.text_edt);
      // Each attachment needs its own gallery round trip: a tap opens the pick, and `pickImage`
      // answers it.
      pickImage(home);
    }
    assertEquals(4, profile(home).photosContainer.getChildCount());
    click(d, R.id.text_edt);
    // A fifth tap is refused with a toast, and no pick is started.
    assertEquals("Attach only four images", ShadowToast.getTextOfLatestToast());
    click(profile(home).photosContainer.getChildAt(0), R.id.remove);
    // Removing a thumbnail also drops its bitmap, leaving three to submit.
    assertEquals(3, profile(home).attachedBitmaps.size());
    type(d, R.id.comments, "The inverter beeps at night");
    // Clearing the earlier limit toast keeps it from being taken as the submit result.
    ShadowToast.reset();
    click(d, R.id.submit);
    assertToast("Successfully Submit Query");
    assertFalse(dialog.isShowing());
  }

  @Test
  public void whatsappOpensChatOnlyWhenInstalled() throws Exception {
    HomeActivity home = profileTab(CUSTOMER, "Demo@1234");
    assertTrue(OverviewTest.onScreen(home.findViewById(R.id.fabWhatsapp)));
    click(home.getWindow().getDecorView(), R.id.fabWhatsapp);
    assertToast("Whatsapp app not installed in your phone");
    // Registering a package named `com.whatsapp` is enough for the app's installed check to pass.
    PackageInfo whatsapp = new PackageInfo();
    whatsapp.packageName = "com.whatsapp";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
    click(home.getWindow().getDecorView(), R.id.fabWhatsapp);
    Intent chat = nextActivity(home);
    assertEquals(Intent.ACTION_VIEW, chat.getAction());
    assertEquals("https://api.whatsapp.com/send?phone=+91-0000000000", chat.getDataString());
  }
}
