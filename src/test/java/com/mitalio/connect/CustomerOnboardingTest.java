/*
 * Drives the installer's flow for attaching a customer to a new plant, reading each OTP from the
 * local server's record instead of from mail. openFromPlantList signs in as the installer, opens
 * Home and taps create-plant to reach the e-mail verification screen. enterOtp then fills the six
 * digit boxes in order and presses next. The tests check that a new address needs name and mobile,
 * that a known address goes straight to add-device, that each step refuses bad input, and that the
 * congratulations screen leads home.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.siPlantCreation.SiCustomerEmailVerifyActivity;
import com.mitalio.connect.activity.siPlantCreation.SiPlantCreateCongratsActivity;
import org.junit.Test;

/** The installer onboards a customer: e-mail, OTP, account, then the add-device screen. */
public class CustomerOnboardingTest extends ScreenTest {
  /**
   * Digit boxes in the order of the code's characters; enterOtp indexes them 0 to 5, so exactly
   * six entries are needed.
   */
  static final int[] DIGITS = {R.id.otp_digit1, R.id.otp_digit2, R.id.otp_digit3, R.id.otp_digit4, R.id.otp_digit5, R.id.otp_digit6};

  static SiCustomerEmailVerifyActivity openFromPlantList() throws Exception {
    signIn(INSTALLER, "Install@123");
    HomeActivity home = open(HomeActivity.class);
    // Home builds its layout after opening, so the create-plant button is awaited before the
    // click.
    waitUntil(() -> home.findViewById(R.id.createPlant) != null);
    click(home.getWindow().getDecorView(), R.id.createPlant);
    return (SiCustomerEmailVerifyActivity) follow(nextActivity(home));
  }

  static void enterOtp(Activity a, String email) {
    // Null until the server has sent a code to this address, so callers wait for it first;
    // substring below needs at least six characters.
    String otp = stubserver.StubServer.lastOtp(email);
    // One character per box: for a code 482913, box 1 gets 4 and box 6 gets 3.
    for (int i = 0; i < 6; i++) type(a.getWindow().getDecorView(), DIGITS[i], otp.substring(i, i + 1));
    click(a.getWindow().getDecorView(), R.id.si_next_button);
  }

  @Test
  public void installerCreatesNewCustomerAccount() throws Exception {
    SiCustomerEmailVerifyActivity a = openFromPlantList();
    View root = a.getWindow().getDecorView();
    String email = "new.customer@example.com";
    type(root, R.id.si_email, email);
    click(root, R.id.si_next_button);
    // Both the code and the shown OTP boxes are needed before typing, or the digits would land in
    // hidden views.
    waitUntil(() -> stubserver.StubServer.lastOtp(email) != null && a.otpDigit1EditText.isShown());
    enterOtp(a, email);
    // step turns to Account only after the OTP is accepted, so name and mobile go into the account
    // form.
    waitUntil(() -> "Account".equals(a.step));
    type(root, R.id.si_name, "Nisha Rao");
    type(root, R.id.si_mobile, "9876543210");
    click(root, R.id.si_next_button);
    Intent next = nextActivity(a);
    assertEquals(ManualyAddDevice.class.getName(), next.getComponent().getClassName());
    assertEquals(email, next.getStringExtra("customer_email"));
    assertTrue(!prefs().getString("plant_user_id", "").isEmpty());
  }

  @Test
  public void existingCustomerGoesStraightToAddDevice() throws Exception {
    SiCustomerEmailVerifyActivity a = openFromPlantList();
    View root = a.getWindow().getDecorView();
    type(root, R.id.si_email, "meera.customer@example.com");
    click(root, R.id.si_next_button);
    waitUntil(() -> stubserver.StubServer.lastOtp("meera.customer@example.com") != null);
    enterOtp(a, "meera.customer@example.com");
    // A known address has no Account step: the accepted OTP leads directly to add-device.
    Intent next = nextActivity(a);
    assertEquals(ManualyAddDevice.class.getName(), next.getComponent().getClassName());
    assertEquals("U1003", prefs().getString("plant_user_id", ""));
  }

  @Test
  public void invalidInputsAreRejected() throws Exception {
    SiCustomerEmailVerifyActivity a = openFromPlantList();
    View root = a.getWindow().getDecorView();
    type(root, R.id.si_email, "not-an-email");
    click(root, R.id.si_next_button);
    assertToast("Please enter a email id");
    // Setting step directly jumps to the OTP stage with no code sent, so next validates empty
    // boxes.
    a.step = "OTP";
    click(root, R.id.si_next_button);
    assertEquals("OTP field can't be empty", a.otpDigit1EditText.getError().toString());
    a.step = "Account";
    type(root, R.id.si_name, "Nisha Rao");
    type(root, R.id.si_mobile, "12345");
    click(root, R.id.si_next_button);
    assertToast("Please enter a valid mobile number");
  }

  @Test
  public void congratulationsLeadHome() throws Exception {
    signIn(INSTALLER, "Install@123");
    SiPlantCreateCongratsActivity a = open(SiPlantCreateCongratsActivity.class);
    click(a.getWindow().getDecorView(), R.id.congrats_done);
    assertEquals(HomeActivity.class.getName(), nextActivity(a).getComponent().getClassName());
    // Done both starts Home and finishes this screen, so back does not return to it.
    assertTrue(a.isFinishing());
  }
}
