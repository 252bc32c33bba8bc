/*
 * Covers the way into the app. After its delay the splash goes through the first-launch guide to
 * the sign-in host, or straight to Home when a user id is stored. The e-mail and password steps
 * sign in and store the session, while bad input and a wrong password stop before Home. An
 * emulator product name stops the launch at the splash. startToSignInHost and toPasswordStep carry
 * each test to its starting point and are shared with the sign-up tests.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.LoginSingUpActivity;
import com.mitalio.connect.activity.SplashActivity;
import java.time.Duration;
import org.junit.Test;

/** The start and the e-mail sign-in, from the splash screen through the sign-in host to Home. */
public class SignInTest extends ScreenTest {

  /** Splash waits 5 s, then opens the sign-in host (nobody signed in) at its start screen. */
  static Activity startToSignInHost() throws Exception {
    // The flag is written before the splash is built, so the launch route checked below starts
    // from a known value.
    prefs().edit().putBoolean("IsFirstTimeLaunch", true).commit();
    SplashActivity splash = open(SplashActivity.class);
    // The main looper is paused, so idleFor moves its clock 5 s ahead and runs the splash's
    // delayed launch at once.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // Signed out, the splash opens the first-time guide, which passes on to the host once seen.
    Activity host = follow(nextActivity(follow(nextActivity(splash))));
    assertTrue(host instanceof LoginSingUpActivity);
    // The host asks for its permissions (code 201) first.
    assertEquals(201, shadowOf(host).getNextStartedActivityForResult().requestCode);
    // Drains the plain start queue too, so later nextActivity and assertNull checks see only
    // starts caused by the test's own clicks.
    shadowOf(host).getNextStartedActivity();
    return host;
  }

  /** From the start screen: "log in with e-mail", the e-mail step, and on to the password step. */
  static View toPasswordStep(Activity host, String email) {
    View root = host.getWindow().getDecorView();
    click(root, R.id.loginWithEmail);
    type(root, R.id.email_input, email);
    click(root, R.id.email_next_button);
    // The password step is added after the click, so the wait ends only once its login button is
    // in the view tree.
    waitUntil(() -> root.findViewById(R.id.login_button) != null);
    return root;
  }

  @Test
  public void startOpensSignInHostOrHome() throws Exception {
    Activity host = startToSignInHost();
    assertTrue(host.findViewById(R.id.loginWithEmail).isShown());

    // With a stored user id the same splash goes to Home instead; no sign-in call is made here.
    prefs().edit().putString("userid", "U1001").commit();
    SplashActivity splash = open(SplashActivity.class);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertEquals(HomeActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
  }

  @Test
  public void signInWithEmailAndPasswordOpensHome() throws Exception {
    Activity host = startToSignInHost();
    View root = toPasswordStep(host, CUSTOMER);
    // The password step shows the e-mail typed on the step before.
    assertEquals(CUSTOMER, ((TextView) root.findViewById(R.id.phone_number)).getText().toString());
    type(root, R.id.password, "Demo@1234");
    click(root, R.id.login_button);
    Intent home = nextActivity(host);
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    assertEquals("U1001", prefs().getString("userid", ""));
    // UserType "1" comes from the server's sign-in reply for this customer.
    assertEquals("1", prefs().getString("UserType", ""));
  }

  @Test
  public void badInputIsRefusedBeforeAnyCall() throws Exception {
    Activity host = startToSignInHost();
    View root = toPasswordStep(host, CUSTOMER);
    // An address that ends at "@" is refused; the field error uses the mobile-number wording.
    type(root, R.id.phone_number, "asha.customer@");
    type(root, R.id.password, "Demo@1234");
    click(root, R.id.login_button);
    assertEquals("Please enter a valid mobile number", ((TextView) root.findViewById(R.id.phone_number)).getError().toString());

    type(root, R.id.phone_number, CUSTOMER);
    // Unlike the accepted Demo@1234, this password has no capital and no "@", and is refused on
    // its field.
    type(root, R.id.password, "demo1234");
    click(root, R.id.login_button);
    assertEquals("Please enter a valid Password", ((TextView) root.findViewById(R.id.password)).getError().toString());
    // Neither refusal starts an activity, so neither reached Home.
    assertNull(shadowOf(host).getNextStartedActivity());
  }

  @Test
  public void wrongPasswordShowsFailureToast() throws Exception {
    Activity host = startToSignInHost();
    View root = toPasswordStep(host, CUSTOMER);
    type(root, R.id.password, "Wrong@1234");
    click(root, R.id.login_button);
    // The toast text, with its two trailing spaces, is compared exactly.
    assertToast("Invalid Credentials Please try With register email id or password  ");
    assertNull(shadowOf(host).getNextStartedActivity());
    // A refused sign-in stores no user id.
    assertEquals("", prefs().getString("userid", ""));
  }

  @Test
  public void emulatorIsStoppedAtTheSplash() throws Exception {
    // Sets Build.PRODUCT to an emulator product name for this test.
    org.robolectric.shadows.ShadowBuild.setProduct("sdk_gphone64_arm64");
    SplashActivity splash = open(SplashActivity.class);
    // Six seconds is past the 5 s delay, so a normal launch would have been queued by now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(shows(dialog.getWindow().getDecorView(), splash.getString(R.string.emulator_error)));
    assertNull(shadowOf(splash).getNextStartedActivity());
    // Declining in the dialog must finish the splash.
    click(dialog.getWindow().getDecorView(), R.id.disagreecta);
    assertTrue(splash.isFinishing());
  }
}
