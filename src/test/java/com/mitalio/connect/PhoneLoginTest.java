/*
 * Robolectric checks of LoginActivity with phone and password: a valid login opens Home and
 * finishes the screen, malformed or wrong input stays on it with a toast, and the sign-up link
 * leads through the account-type screen to CreateAccountActivity and back to login.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.LoginActivity;
import com.mitalio.connect.activity.SingUp.CreateAccountActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The phone login and the account-type / create-account screens that it leads to. */
public class PhoneLoginTest extends ScreenTest {

  /**
   * Fills the phone and password fields on the decor view and taps login; callers then check
   * toasts or the next activity.
   */
  static void login(Activity a, String phone, String password) {
    View root = a.getWindow().getDecorView();
    type(root, R.id.phone_number, phone);
    type(root, R.id.password, password);
    click(root, R.id.login_button);
  }

  @Test
  public void phoneAndPasswordOpenHome() throws Exception {
    LoginActivity login = open(LoginActivity.class);
    assertEquals("+91", ((android.widget.TextView) login.findViewById(R.id.ccp_login)).getText().toString());
    login(login, "9000000001", "Demo@1234");
    assertEquals(HomeActivity.class.getName(), nextActivity(login).getComponent().getClassName());
    assertTrue(login.isFinishing());
  }

  @Test
  public void badInputAndWrongPasswordAreRefused() throws Exception {
    LoginActivity login = open(LoginActivity.class);
    // A four-digit number fails the phone check and a password without the required form fails the
    // password check, so only the third attempt reaches the server.
    login(login, "9000", "Demo@1234");
    assertToast("Please enter a valid mobile number");
    login(login, "9000000001", "demo1234");
    assertToast("Please enter a valid Password");
    // Clearing earlier toasts keeps the validation messages from being mistaken for the server's
    // refusal.
    ShadowToast.reset();
    login(login, "9000000001", "Wrong@1234");
    assertToast("Invalid phone No & password Please try with  ");
    // None of the three attempts started an activity.
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void signUpLinkLeadsThroughAccountTypeToCreateAccount() throws Exception {
    LoginActivity login = open(LoginActivity.class);
    click(login.getWindow().getDecorView(), R.id.signup_text);
    Activity type = follow(nextActivity(login));
    click(type.getWindow().getDecorView(), R.id.primary_user_button);
    Intent next = nextActivity(type);
    assertEquals(CreateAccountActivity.class.getName(), next.getComponent().getClassName());
    // The primary user button passes usertype "1" to the create-account screen.
    assertEquals("1", next.getStringExtra("usertype"));

    Activity create = follow(next);
    click(create.getWindow().getDecorView(), R.id.button2);
    Dialog popup = ShadowDialog.getLatestDialog();
    // The success popup shows the primary sign-up message followed by "123".
    assertTrue(shows(popup.getWindow().getDecorView(), create.getString(R.string.signup_success_message_primary) + "123"));
    click(popup.getWindow().getDecorView(), R.id.btn_right_now);
    assertEquals(LoginActivity.class.getName(), nextActivity(create).getComponent().getClassName());
  }
}
