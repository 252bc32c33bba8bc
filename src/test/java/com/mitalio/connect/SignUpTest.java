/*
 * Follows a new address through sign-up. The e-mail step opens the OTP step, the code the server
 * issued is typed into six boxes, the form is filled, and Home opens with the new user stored. It
 * also checks that an address with a hyphenated domain is taken, that a partial or wrong code
 * keeps the OTP step, and that the terms page loads its bundled file. Every test starts at the
 * sign-in host via SignInTest.startToSignInHost.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.LoginSingUpActivity;
import org.junit.Test;

/** Sign-up with a new e-mail: e-mail step, OTP check, the sign-up form, and Home as the new user. */
public class SignUpTest extends ScreenTest {
  /**
   * The address the sign-up tests use; lastOtp looks up the issued code by it.
   */
  static final String NEW_EMAIL = "nina.new@example.com";
  /**
   * Box ids in order; typeOtp puts the i-th character of the code into DIGITS[i].
   */
  static final int[] DIGITS = {R.id.otp_digit1, R.id.otp_digit2, R.id.otp_digit3, R.id.otp_digit4, R.id.otp_digit5, R.id.otp_digit6};

  /** Start screen, "sign up", a new e-mail: the OTP step opens. */
  static View toOtpStep(Activity host) {
    View root = host.getWindow().getDecorView();
    click(root, R.id.txt_signup);
    type(root, R.id.email_input, NEW_EMAIL);
    click(root, R.id.email_next_button);
    // The OTP step is on screen once its submit view exists.
    waitUntil(() -> root.findViewById(R.id.verify_submit) != null);
    return root;
  }

  static void typeOtp(View root, String code) {
    // One character per box, so the code needs at least six characters: for "482913" box 1 gets
    // "4" and box 6 gets "3", and a shorter code throws StringIndexOutOfBoundsException.
    for (int i = 0; i < 6; i++) type(root, DIGITS[i], code.substring(i, i + 1));
  }

  @Test
  public void signUpWithNewEmailEndsInHome() throws Exception {
    Activity host = SignInTest.startToSignInHost();
    View root = toOtpStep(host);
    // The prompt holds a line break before "to", and shows() compares the whole text.
    assertTrue(shows(root, "Enter the verification code sent \nto " + NEW_EMAIL));
    // lastOtp returns the code the server issued for this address, so no fixed code is needed.
    typeOtp(root, stubserver.StubServer.lastOtp(NEW_EMAIL));
    click(root, R.id.verify_submit);
    // A correct code opens the sign-up form, marked by its continue button.
    waitUntil(() -> root.findViewById(R.id.continue_button) != null);

    assertEquals(NEW_EMAIL, ((TextView) root.findViewById(R.id.signup_email)).getText().toString());
    type(root, R.id.signup_name, "Nina New");
    type(root, R.id.signup_mobile, "9876543210");
    type(root, R.id.signup_password, "Nina@2024");
    type(root, R.id.signup_confirm, "Nina@2024");
    click(root, R.id.continue_button);
    assertEquals(HomeActivity.class.getName(), nextActivity(host).getComponent().getClassName());
    // The new user gets an id from the server, so only a non-empty value is checked.
    assertTrue(prefs().getString("userid", "").length() > 0);
    assertEquals("1", prefs().getString("UserType", ""));

    // The new user can now sign in with the chosen password.
    signIn(NEW_EMAIL, "Nina@2024");
  }

  @Test
  public void anAddressWhoseDomainHasAHyphenIsTaken() throws Exception {
    View root = SignInTest.startToSignInHost().getWindow().getDecorView();
    click(root, R.id.txt_signup);
    type(root, R.id.email_input, "nina@solar-home.example");
    click(root, R.id.email_next_button);
    // Passes when the OTP step opens within waitUntil's 10 s; otherwise it times out.
    waitUntil(() -> root.findViewById(R.id.verify_submit) != null);
  }

  @Test
  public void wrongOrMissingOtpIsRefused() throws Exception {
    View root = toOtpStep(SignInTest.startToSignInHost());
    // The resend link waits out its countdown; the submit view stays usable.
    waitUntil(() -> !root.findViewById(R.id.verify_title).isEnabled());
    assertTrue(root.findViewById(R.id.verify_submit).isEnabled());
    type(root, R.id.otp_digit1, "1");
    click(root, R.id.verify_submit);
    // With only the first box filled, the error lands on the first empty box, the second.
    assertEquals("OTP Filed can't be empty", ((TextView) root.findViewById(R.id.otp_digit2)).getError().toString());

    String otp = stubserver.StubServer.lastOtp(NEW_EMAIL);
    // Changes only the first digit: '9' becomes '0', any other digit goes up by one, so "512345"
    // becomes "612345".
    typeOtp(root, otp.charAt(0) == '9' ? "0" + otp.substring(1) : (char) (otp.charAt(0) + 1) + otp.substring(1));
    click(root, R.id.verify_submit);
    assertToast("Please enter a valid OTP..... ");
    // A wrong code keeps the OTP step on screen.
    assertNotNull(root.findViewById(R.id.verify_submit));
  }

  @Test
  public void termsPageShowsBundledTerms() throws Exception {
    LoginSingUpActivity host = (LoginSingUpActivity) SignInTest.startToSignInHost();
    // Goes to the terms page through the host's NavController rather than by a click.
    host.navController.navigate(R.id.termsConditionFragment, null);
    waitUntil(() -> host.findViewById(R.id.terms_webview) != null);
    WebView web = host.findViewById(R.id.terms_webview);
    assertEquals("file:///android_asset/terms_of_condition.html", shadowOf(web).getLastLoadedUrl());
    // JavaScript is turned on for the terms WebView.
    assertTrue(web.getSettings().getJavaScriptEnabled());
    // Back returns to the start screen with its e-mail sign-in button.
    host.onBackPressed();
    waitUntil(() -> host.findViewById(R.id.loginWithEmail) != null);
  }
}
