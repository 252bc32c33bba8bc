package com.mitalio.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the screen tests: the server stand-in runs in the test JVM with fresh seed data for
 * each test, and the helpers drive the real screens (main looper, started activities, toasts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ScreenTest {
  protected static final String CUSTOMER = "asha.customer@example.com";
  protected static final String INSTALLER = "ravi.installer@example.com";

  @Before
  public void startServer() throws Exception {
    stubserver.StubServer.start(8089);
    stubdevice.DataLoggerDevice.start(8090);
  }

  @After
  public void stopServer() throws Exception {
    stubserver.StubServer.stop();
    stubdevice.DataLoggerDevice.stop();
  }

  protected static SharedPreferences prefs() {
    return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  }

  /** Runs the main looper until the condition holds, letting replies from the server arrive. */
  protected static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits until the activity starts another one and returns its intent (permission requests are passed over). */
  protected static Intent nextActivity(Activity activity) {
    Intent[] next = new Intent[1];
    waitUntil(() -> {
      next[0] = shadowOf(activity).getNextStartedActivity();
      if (next[0] != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction())) next[0] = null;
      return next[0] != null;
    });
    return next[0];
  }

  /** Waits for the shown dialog that holds this view (another dialog, e.g. a progress one, may be the latest). */
  protected static android.app.Dialog dialogWith(int viewId) {
    android.app.Dialog[] found = new android.app.Dialog[1];
    waitUntil(() -> {
      for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.findViewById(viewId) != null) found[0] = d;
      return found[0] != null;
    });
    return found[0];
  }

  /** Waits until the latest toast shows this text (an earlier toast may still be the latest for a moment). */
  protected static void assertToast(String text) {
    try {
      waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    } catch (AssertionError e) {
      throw new AssertionError("expected toast <" + text + "> but was <" + ShadowToast.getTextOfLatestToast() + ">");
    }
  }

  protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
    ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return c.get();
  }

  protected static <T extends Activity> T open(Class<T> cls) {
    return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
  }

  /** Opens the activity that the intent names. */
  @SuppressWarnings("unchecked")
  protected static Activity follow(Intent intent) throws ClassNotFoundException {
    return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
  }

  protected static void type(View root, int id, String text) {
    ((TextView) root.findViewById(id)).setText(text);
  }

  protected static void click(View root, int id) {
    root.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the view as a finger does: a touch at its middle, which lands on it only where it is shown. */
  static void tapOn(View v) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** True when a visible TextView under root shows exactly this text. */
  protected static boolean shows(View root, String text) {
    if (root.getVisibility() != View.VISIBLE) return false;
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
    }
    return false;
  }

  /** Signs in with the server stand-in and keeps the session as the sign-in screen does. */
  protected static void signIn(String email, String password) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/v1/users/loginEmail").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8))));
    c.getOutputStream().write(("{\"email\":\"" + email + "\",\"password\":\"" + md5 + "\"}").getBytes(StandardCharsets.UTF_8));
    com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    com.google.gson.JsonObject user = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
    prefs().edit()
        .putString("X-UserID", c.getHeaderField("X-UserID"))
        .putString("Authorization", c.getHeaderField("Authorization"))
        .putString("userid", user.get("id").getAsString())
        .putString("UserType", user.get("user_type").getAsString())
        .putString("installer_Id", user.has("installer_id") && !user.get("installer_id").isJsonNull() ? user.get("installer_id").getAsString() : "")
        .commit();
  }
}
