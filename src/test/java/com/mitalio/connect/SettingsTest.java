/*
 * Drives the settings screens opened from the profile tab of Home. The dark-mode switch saves a
 * preference and restarts into a night configuration. Change password checks its fields, then ends
 * on a success screen that signs out. Testimonials list reviews from the server and accept a new
 * one. Most tests reach their screen through fromProfile, so each starts from a signed-in customer
 * session and real activity starts, and results are checked both on screen and by asking the
 * server again.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.LoginSingUpActivity;
import com.mitalio.connect.activity.Settings.ChangePassword;
import com.mitalio.connect.activity.Settings.PasswordResetSucess;
import com.mitalio.connect.activity.Settings.SettingScreen;
import com.mitalio.connect.activity.Settings.Testimonial;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings from the profile tab: dark mode, change password, testimonials. */
public class SettingsTest extends ScreenTest {
  /**
   * The default night mode is static AppCompat state that outlives a test, so it is set back to
   * day after each one; otherwise the dark-mode test would leave later tests in night mode.
   */
  @After
  public void dayMode() {
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
  }

  /**
   * Signs in as the customer, clicks the given row on the profile tab and opens whatever activity
   * that click starts; callers cast the result, so a row that opens another screen fails with a
   * ClassCastException.
   */
  static Activity fromProfile(int row) throws Exception {
    HomeActivity home = ProfileTest.profileTab(CUSTOMER, "Demo@1234");
    click(home.getWindow().getDecorView(), row);
    return follow(nextActivity(home));
  }

  @Test
  public void darkModeSwitchRestartsScreensInNightMode() throws Exception {
    SettingScreen settings = (SettingScreen) fromProfile(R.id.settingsLayout);
    Switch dark = settings.findViewById(R.id.dark_mode_switch);
    // The label carries two trailing spaces and is compared exactly, so "OFF" alone would not
    // match.
    assertEquals("OFF  ", dark.getText().toString());
    dark.performClick();
    // Turning the switch on must start an activity; nextActivity fails after its 10 s wait if none
    // is started.
    Intent restart = nextActivity(settings);
    assertTrue(prefs().getBoolean("dark_mode", false));
    // The flags are compared for equality, so any extra flag on the restart intent also fails the
    // test.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    Activity home = follow(restart);
    // Masking with UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so other mode bits do
    // not affect the check.
    assertEquals(Configuration.UI_MODE_NIGHT_YES, home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    // A freshly opened settings screen must read the saved mode back and label the switch "ON  ".
    TextView darkSwitch = open(SettingScreen.class).findViewById(R.id.dark_mode_switch);
    assertEquals("ON  ", darkSwitch.getText().toString());
    // the night theme shows: light text on a dark screen
    assertTrue(Color.luminance(darkSwitch.getCurrentTextColor()) > 0.5f);
    // The first child of the content frame is the screen's root layout; its background must be a
    // plain ColorDrawable for the cast to hold.
    View screen = ((ViewGroup) darkSwitch.getRootView().findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(Color.luminance(((ColorDrawable) screen.getBackground()).getColor()) < 0.1f);
  }

  @Test
  public void changePasswordThenSuccessScreenLogsOut() throws Exception {
    SettingScreen settings = (SettingScreen) fromProfile(R.id.settingsLayout);
    click(settings.getWindow().getDecorView(), R.id.change_password_button);
    ChangePassword change = (ChangePassword) follow(nextActivity(settings));
    View root = change.getWindow().getDecorView();
    type(root, R.id.old_password, "Demo@1234");
    type(root, R.id.new_password, "Sunny@2025");
    type(root, R.id.confirm_password, "Sunny@2025");
    click(root, R.id.save_button);
    // Saving with matching new and confirm fields must lead to the success screen.
    PasswordResetSucess done = (PasswordResetSucess) follow(nextActivity(change));
    // Moves the paused main looper clock 4 s ahead so a delayed step on the success screen runs
    // without real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertEquals(LoginSingUpActivity.class.getName(), nextActivity(done).getComponent().getClassName());
    // Signing out must remove the stored Authorization value.
    assertFalse(prefs().contains("Authorization"));
    // signIn reads the reply body, which throws for an error status, so this line passes only if
    // the server accepts the new password.
    signIn(CUSTOMER, "Sunny@2025"); // the server now takes the new password
  }

  @Test
  public void changePasswordChecksItsFields() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    ChangePassword change = open(ChangePassword.class);
    View root = change.getWindow().getDecorView();
    type(root, R.id.old_password, "Demo@1234");
    type(root, R.id.new_password, "short");
    // A five-letter password is refused with a field error.
    click(root, R.id.save_button);
    assertEquals("Please enter a valid password", change.newPasswordInput.getError().toString());
    type(root, R.id.new_password, "Sunny@2025");
    type(root, R.id.confirm_password, "Sunny@2026");
    click(root, R.id.save_button);
    assertEquals("Confirm password should be same as Password", change.confirmPasswordInput.getError().toString());
    // Neither failed save may start an activity.
    assertTrue(shadowOf(change).getNextStartedActivity() == null);
  }

  @Test
  public void testimonialsListAndSubmission() throws Exception {
    Testimonial t = (Testimonial) fromProfile(R.id.testimonialLayout);
    ViewGroup list = t.findViewById(R.id.reviewList);
    // The list must reach exactly two rows from the server's data before the form is used.
    waitUntil(() -> list.getChildCount() == 2);
    assertTrue(shows(list, "Bills came down by half."));
    ((RatingBar) t.findViewById(R.id.rating_bar)).setRating(5);
    type(t.getWindow().getDecorView(), R.id.feedback_input, "Great savings every month");
    click(t.getWindow().getDecorView(), R.id.submit_button);
    // After a submit the bottom sheet hides, a dialog shows and the input is cleared.
    waitUntil(() -> t.bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals("", t.feedbackInput.getText().toString());
    // A new screen fetches the list again, so a third row with the typed text shows the server
    // kept the review.
    Testimonial again = open(Testimonial.class);
    waitUntil(() -> ((ViewGroup) again.findViewById(R.id.reviewList)).getChildCount() == 3);
    assertTrue(shows(again.findViewById(R.id.reviewList), "Great savings every month"));
  }
}
