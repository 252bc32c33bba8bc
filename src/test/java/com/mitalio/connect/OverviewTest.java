/*
 * Robolectric checks of the plant dashboard on the home tab: the tests sign in, open HomeActivity,
 * wait until the plant's name and a "Last Updated:" subtitle appear, then compare figures with
 * what the local test server returns for the same plant. Server state is changed directly through
 * call (a secondary user added, the Wi-Fi setup cleared, a plant deleted) and the dashboard is
 * expected to reflect it after a pull, a timer tick or a button tap. pull and onScreen drive and
 * observe the screen through real touch events and window bounds.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitalio.connect.activity.HomeActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.Test;

/** The plant dashboard (home tab): figures, chart, weather, switching plant, refresh, reactivation, detail buttons. */
public class OverviewTest extends ScreenTest {
  /** A call to the server stand-in with the signed-in session; returns the reply's data object. */
  static JsonObject call(String method, String path, String body) throws Exception {
    // The header name differs in case from the preference key, which HTTP allows since header
    // names are case-insensitive; both headers copy the app's stored session so the server sees
    // the same user.
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + path).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("X-Userid", prefs().getString("X-UserID", ""));
    c.setRequestProperty("Authorization", prefs().getString("Authorization", ""));
    // Output is enabled only when a body is given; the body is written before the reply is read,
    // so it goes out with the request.
    if (body != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    }
    JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    // Returns the data object when the reply has one, otherwise the whole reply; callers therefore
    // read fields such as stats directly.
    return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static String todayGeneration(String plant) throws Exception {
    // The suffix matches the dashboard's format: a generation of 12.4 becomes "12.4 kWh".
    return call("GET", "v1/plants/" + plant + "/statsV1", null).getAsJsonObject("stats").get("generation").getAsString() + " kWh";
  }

  /** Opens Home signed in; the home tab's dashboard has loaded the plant named. */
  static HomeActivity dashboard(String plantName) {
    HomeActivity home = open(HomeActivity.class);
    // Waiting for the subtitle as well as the name ensures the figures are loaded before callers
    // read them.
    waitUntil(() -> plantName.equals(text(home, R.id.textPlantName)) && text(home, R.id.textSubtitle).startsWith("Last Updated:"));
    return home;
  }

  @Test
  public void dashboardShowsTodaysFiguresChartAndWeather() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = dashboard("Asha Home");
    assertEquals(todayGeneration("P2001"), text(home, R.id.textEnergyToday));
    assertFalse(home.findViewById(R.id.buttonActivatePlant).isShown());
    assertEquals("P2001", prefs().getString("id", ""));
    // Midnight of today in the JVM's default zone, in epoch seconds, is the date sent for the
    // day's trend; a different zone would ask for another day.
    long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    JsonObject trend = call("GET", "v1/plants/P2001/power-generations?date=" + midnight, null);
    waitUntil(() -> text(home, R.id.textPlantValue).equals("Today's solar generation - " + trend.get("generation").getAsString() + " kWh"));
    LineChart chart = home.findViewById(R.id.chartDaily);
    // The chart's first data set must hold one entry per point in the reply's
    // instantiateGeneration array.
    assertEquals(trend.getAsJsonArray("instantiateGeneration").size(), chart.getData().b(0).entries.size());
    // The pattern takes an optional minus sign and digits before °C, so "28°C" and "-3°C" both
    // match.
    waitUntil(() -> text(home, R.id.textDeviceCount).matches("-?\\d+°C") && !text(home, R.id.textWeatherHeader).isEmpty());
  }

  /** True when some of the view lies inside its window's bounds (a sheet moved off screen does not). */
  static boolean onScreen(View view) {
    // getGlobalVisibleRect returns false when no part of the view is visible in its window, which
    // is how a sheet moved off screen is told apart from an open one.
    return view.getGlobalVisibleRect(new Rect());
  }

  /** A finger pull down the screen, from near the top, through the activity's window. */
  static void pull(Activity activity) {
    long t = SystemClock.uptimeMillis();
    activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 200, 0));
    // All events share the down time t and their event times rise with y; the moves run from 250
    // to 900 in steps of 50, so 14 moves follow the down at 200.
    for (int y = 250; y <= 900; y += 50) activity.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 360, y, 0));
    activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 360, 900, 0));
  }

  @Test
  public void switchPlantFromBottomSheet() throws Exception {
    signIn("meera.customer@example.com", "Demo@1234");
    // Another customer adds the signed-in customer as a secondary user of a second plant, so after
    // signing in again the secondary list offers two plants.
    call("POST", "v1/plants/P2002/addSecondaryUser", "{\"name\":\"Asha Verma\",\"email\":\"" + CUSTOMER + "\",\"phone\":\"\"}");
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = dashboard("Asha Home");
    View sheet = home.findViewById(R.id.bottomSheet);
    assertFalse(onScreen(sheet));
    click(home.findViewById(R.id.frameLayout), R.id.textPlantNameHeader);
    assertTrue(onScreen(sheet));
    click(home.findViewById(R.id.frameLayout), R.id.buttonCloseSheet);
    assertFalse(onScreen(sheet));
    click(home.findViewById(R.id.frameLayout), R.id.textPlantNameHeader);
    click(home.findViewById(R.id.frameLayout), R.id.buttonSecondary);
    ViewGroup list = home.findViewById(R.id.recyclerDevices);
    View row = null;
    for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), "Meera Rooftop")) row = list.getChildAt(i);
    row.performClick();
    String expected = todayGeneration("P2002");
    // The switch is done when both the name and the performance label have changed, so the figures
    // compared next belong to the new plant.
    waitUntil(() -> "Meera Rooftop".equals(text(home, R.id.textPlantName)) && "Solar String Performance".equals(text(home, R.id.textRoiLabel)));
    assertEquals(expected, text(home, R.id.textEnergyToday));
    assertEquals("P2002", prefs().getString("id", ""));
    assertFalse(onScreen(sheet));
  }

  static final String WIFI_NOT_DONE = "Hello You've not completed a final step to monitor inverter";

  @Test
  public void pullToRefreshAndTimerReloadTheDashboard() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = dashboard("Asha Home");
    View frame = home.findViewById(R.id.frameLayout);
    // The data logger loses its Wi-Fi setup on the server: a reload shows the final-step message.
    call("PUT", "v1/plants/updateSSId", "{\"plantId\":\"P2001\",\"ssId\":\"\"}");
    pull(home);
    waitUntil(() -> shows(frame, WIFI_NOT_DONE));
    // After a pull the refresh indicator must have stopped, not just the message appeared.
    assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.refreshLayout)).isRefreshing());
    // Configured again: the refresh timer's reload brings the figures back.
    call("PUT", "v1/plants/updateSSId", "{\"plantId\":\"P2001\",\"ssId\":\"Home-WiFi-2G\"}");
    // Advancing the main looper five minutes fires the refresh timer without any pull, so the
    // timer's period must not exceed five minutes for this to pass.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
    waitUntil(() -> !shows(frame, WIFI_NOT_DONE));
  }

  @Test
  public void reactivateDeactivatedPlant() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    // The deleted plant is then shown as deactivated with a button to activate it again.
    call("DELETE", "v1/plants/delete/P2001", null);
    HomeActivity home = open(HomeActivity.class);
    View frame = home.findViewById(R.id.frameLayout);
    waitUntil(() -> shows(frame, "Asha Home is deactivate"));
    click(frame, R.id.buttonSubscribe);
    assertToast("Plant Activate Successfully ");
    waitUntil(() -> text(home, R.id.textSubtitle).startsWith("Last Updated:") && !shows(frame, "Asha Home is deactivate"));
  }

  @Test
  public void dashboardButtonsOpenTheirDetailScreens() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = dashboard("Asha Home");
    waitUntil(() -> text(home, R.id.textDeviceCount).endsWith("°C"));
    String pkg = "com.mitalio.connect.activity.";
    // ids and targets are parallel arrays: ids[i] must open targets[i], so a new button needs its
    // class at the same index; here the savings label opens PlantDetails and the add-plant text
    // opens SavingDetails.
    int[] ids = {R.id.textGeneration, R.id.textConsumption, R.id.textPowerCut, R.id.textSavingsLabel, R.id.textAddPlant, R.id.imageNotification, R.id.imageWeather, R.id.layoutRoiInfo};
    String[] targets = {"Overview.SolerGenerationDetails", "Overview.HomeConsumptionDetails", "Overview.PowerCutDetails", "Plant.PlantDetails", "Overview.SavingDetails",
        "Overview.NotificationList", "Overview.WeatherForcastWeek", "Overview.PlantRoofTop"};
    for (int i = 0; i < ids.length; i++) {
      click(home.findViewById(R.id.frameLayout), ids[i]);
      // getNextStartedActivity takes the intent off the queue, so each pass sees only the activity
      // started by its own click.
      Intent next = shadowOf(home).getNextStartedActivity();
      assertEquals(pkg + targets[i], next.getComponent().getClassName());
    }
  }
}
