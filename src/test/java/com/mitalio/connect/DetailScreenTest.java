package com.mitalio.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** Base of the dashboard detail-screen tests: signed in as the seed customer, who owns plant P2001. */
public abstract class DetailScreenTest extends ScreenTest {
  protected static final String PLANT = "P2001";

  @Before
  public void signInCustomer() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    prefs().edit().putString("id", PLANT).commit();
  }

  /** The server's reply to a GET with the stored session, as the screens send it. */
  protected static JsonObject api(String pathAndQuery) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + pathAndQuery).openConnection();
    c.setRequestProperty("X-Userid", prefs().getString("X-UserID", ""));
    c.setRequestProperty("Authorization", prefs().getString("Authorization", ""));
    return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  protected static long epoch(LocalDate day) {
    return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
  }

  /** The latest whole month in the pickers' last 12 months that has today's day of month (the pickers keep it). */
  protected static LocalDate pastMonth() {
    LocalDate today = LocalDate.now();
    for (int k = 1; ; k++) {
      LocalDate m = today.minusMonths(k).withDayOfMonth(1);
      if (m.lengthOfMonth() >= today.getDayOfMonth()) return m;
    }
  }

  /** Sets the open month/year picker to the month (0-11) of the year and confirms it. */
  protected static void pick(int year, int month) {
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(year, month, 1);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The values under key of the reply's items, as the screens parse them. */
  protected static List<Float> floats(JsonArray items, String key) {
    List<Float> out = new ArrayList<>();
    for (int i = 0; i < items.size(); i++) out.add(Float.parseFloat(items.get(i).getAsJsonObject().get(key).getAsString()));
    return out;
  }

  /** The y values of the chart's first data set, empty while it has no data. */
  protected static List<Float> values(BarLineChartBase chart) {
    List<Float> out = new ArrayList<>();
    if (chart.getData() == null || chart.getData().c() == 0) return out;
    for (Object e : chart.getData().b(0).entries) out.add(((chartdata.ChartEntry) e).y);
    return out;
  }
}
