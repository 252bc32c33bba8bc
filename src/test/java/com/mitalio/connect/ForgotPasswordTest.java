/*
 * Covers password recovery from the sign-in host. The e-mail screen sends a code, the OTP screen
 * checks it, and the create password screen sets the new password, which must then work for
 * signIn. toOtpScreen walks the first two steps with the seed customer's address, and typeOtp
 * fills the six boxes from a code read from the server. The tests also move the resend countdown
 * on the main looper clock and check the errors for a bad address, a short or wrong code and a
 * weak or mismatched password.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import com.mitalio.connect.activity.ForgotPassword.CreatePasswordActivity;
import com.mitalio.connect.activity.ForgotPassword.OtpVerfiyActivity;
import java.time.Duration;
import org.junit.Test;

/** Forgot password: e-mail, OTP (with the resend countdown), new password; the new password then signs in. */
public class ForgotPasswordTest extends ScreenTest {
  /**
   * Digit boxes in code order; typeOtp writes one character of the code into each.
   */
  static final int[] DIGITS = {R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.digit_5, R.id.digit_6};

  /** Start screen, "forgot password", the customer's e-mail: the OTP screen. */
  static OtpVerfiyActivity toOtpScreen() throws Exception {
    Activity host = SignInTest.startToSignInHost();
    click(host.getWindow().getDecorView(), R.id.txt_forgotPassword);
    Activity forgot = follow(nextActivity(host));
    type(forgot.getWindow().getDecorView(), R.id.emailField, CUSTOMER);
    click(forgot.getWindow().getDecorView(), R.id.send_code_button);
    // The cast holds only while send code leads straight to the OTP screen.
    return (OtpVerfiyActivity) follow(nextActivity(forgot));
  }

  static void typeOtp(Activity a, String code) {
    // Needs a code of at least six characters: for 482913, box 1 gets 4 and box 6 gets 3.
    for (int i = 0; i < 6; i++) type(a.getWindow().getDecorView(), DIGITS[i], code.substring(i, i + 1));
  }

  @Test
  public void resetPasswordWithOtp() throws Exception {
    OtpVerfiyActivity otp = toOtpScreen();
    // The prompt has a line break before the address, so the expected text must match it exactly.
    assertTrue(shows(otp.getWindow().getDecorView(), "Enter the verification code sent \nto " + CUSTOMER));
    typeOtp(otp, stubserver.StubServer.lastOtp(CUSTOMER));
    click(otp.getWindow().getDecorView(), R.id.verify_button);
    Activity create = follow(nextActivity(otp));
    assertTrue(create instanceof CreatePasswordActivity);

    type(create.getWindow().getDecorView(), R.id.newPasswordField, "Fresh@2025");
    type(create.getWindow().getDecorView(), R.id.confirmPasswordField, "Fresh@2025");
    click(create.getWindow().getDecorView(), R.id.submit_button);
    assertToast("Your password update successfully");
    assertTrue(create.isFinishing());
    // Signing in with the new password shows the change reached the server.
    signIn(CUSTOMER, "Fresh@2025");
  }

  @Test
  public void resendWaitsForTheCountdownAndSendsANewCode() throws Exception {
    OtpVerfiyActivity otp = toOtpScreen();
    TextView resend = otp.findViewById(R.id.resendOtpButton);
    // The countdown starts after the screen opens, so the button is first awaited disabled.
    waitUntil(() -> !resend.isEnabled());
    // After 29 seconds it is still disabled and one second more enables it, so the wait is 30
    // seconds on the looper clock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
    assertFalse(resend.isEnabled());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(resend.isEnabled());

    String first = stubserver.StubServer.lastOtp(CUSTOMER);
    click(otp.getWindow().getDecorView(), R.id.resendOtpButton);
    // Resend disables the button again, and the second code is read only after that.
    waitUntil(() -> !resend.isEnabled());
    String second = stubserver.StubServer.lastOtp(CUSTOMER);
    // Resend issues a different code, and that new code passes verification.
    assertNotEquals(first, second);
    typeOtp(otp, second);
    click(otp.getWindow().getDecorView(), R.id.verify_button);
    assertTrue(follow(nextActivity(otp)) instanceof CreatePasswordActivity);
  }

  @Test
  public void badInputIsRefused() throws Exception {
    Activity forgot = open(com.mitalio.connect.activity.ForgotPassword.ForgotPasswordActivity.class);
    type(forgot.getWindow().getDecorView(), R.id.emailField, "asha.customer@example");
    click(forgot.getWindow().getDecorView(), R.id.send_code_button);
    assertEquals("Please Enter a valid Email id", ((TextView) forgot.findViewById(R.id.emailField)).getError().toString());

    OtpVerfiyActivity otp = toOtpScreen();
    String code = stubserver.StubServer.lastOtp(CUSTOMER);
    // Changes only the first digit, adding one and wrapping 9 to 0: 482913 becomes 582913 and
    // 982913 becomes 082913.
    String wrong = (code.charAt(0) == '9' ? "0" : String.valueOf((char) (code.charAt(0) + 1))) + code.substring(1);
    // Only five boxes are filled, so the first verify stops on the empty sixth box before the code
    // is checked.
    for (int i = 0; i < 5; i++) type(otp.getWindow().getDecorView(), DIGITS[i], wrong.substring(i, i + 1));
    click(otp.getWindow().getDecorView(), R.id.verify_button);
    assertEquals("OTP field can't be empty", ((TextView) otp.findViewById(R.id.digit_6)).getError().toString());
    type(otp.getWindow().getDecorView(), R.id.digit_6, wrong.substring(5));
    click(otp.getWindow().getDecorView(), R.id.verify_button);
    assertToast("Please enter a valid OTP..... ");

    CreatePasswordActivity create = open(CreatePasswordActivity.class);
    // Lower-case letters and digits alone are refused before the confirmation is compared.
    type(create.getWindow().getDecorView(), R.id.newPasswordField, "fresh2025");
    click(create.getWindow().getDecorView(), R.id.submit_button);
    assertEquals("Please enter a valid password", ((TextView) create.findViewById(R.id.newPasswordField)).getError().toString());
    type(create.getWindow().getDecorView(), R.id.newPasswordField, "Fresh@2025");
    type(create.getWindow().getDecorView(), R.id.confirmPasswordField, "Fresh@2024");
    click(create.getWindow().getDecorView(), R.id.submit_button);
    assertEquals("Confirm password should be same as Password", ((TextView) create.findViewById(R.id.confirmPasswordField)).getError().toString());
  }
}
