/*
 * Tests Google sign-in from the sign-in host. signInWithGoogle sets the account the sign-in screen
 * returns and taps the Google button. It then builds that screen from the recorded request and
 * passes its result back to the host. A known address opens Home with the session stored; an
 * unknown one fills in the sign-up form.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.mitalio.connect.activity.HomeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Google sign-in: the sign-in stand-in answers with the account a test sets on it. */
public class GoogleSignInTest extends ScreenTest {

  /** Taps "Google" on the start screen and hands the sign-in screen's answer back to the host. */
  static View signInWithGoogle(Activity host, String email, String name) {
    // The id only depends on the name's length; the tests check the e-mail and name, not the id.
    SignInHubActivity.account = new GoogleSignInAccount("g-" + name.length(), email, name);
    View root = host.getWindow().getDecorView();
    click(root, R.id.loginWithGmail);
    ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
    // Taking the launch from the started list as well means a later nextActivity returns the
    // host's next screen.
    assertEquals(request.intent.getComponent(), shadowOf(host).getNextStartedActivity().getComponent());
    Activity signIn = Robolectric.buildActivity(SignInHubActivity.class, request.intent).create().get();
    // The host handles the result as if the sign-in screen had finished.
    shadowOf(host).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    return root;
  }

  @Test
  public void knownAccountSignsIn() throws Exception {
    Activity host = SignInTest.startToSignInHost();
    signInWithGoogle(host, INSTALLER, "Ravi");
    android.content.Intent toHome = nextActivity(host);
    assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
    // The known installer is stored with its user id and user type.
    assertEquals("U1002", prefs().getString("userid", ""));
    assertEquals("3", prefs().getString("UserType", ""));
    // The lookup keeps the session as a login does, so Home lists the installer's plants.
    assertEquals("U1002", prefs().getString("X-UserID", ""));
    Activity home = follow(toHome);
    waitUntil(() -> shows(home.findViewById(R.id.frameLayout), "Asha Home"));
  }

  @Test
  public void unknownAccountGoesToSignUp() throws Exception {
    Activity host = SignInTest.startToSignInHost();
    View root = signInWithGoogle(host, "gina.google@example.com", "Gina Google");
    waitUntil(() -> root.findViewById(R.id.continue_button) != null);
    assertEquals("gina.google@example.com", ((TextView) root.findViewById(R.id.signup_email)).getText().toString());
    assertEquals("Gina Google", ((TextView) root.findViewById(R.id.signup_name)).getText().toString());
    // An unknown account leaves no user id stored.
    assertEquals("", prefs().getString("userid", ""));
  }
}
