/*
 * Robolectric tests of the weekly forecast screen. One test opens it with coordinates and checks
 * each list row, and the sunrise and sunset fields, against the JSON that api() returns for the
 * same coordinates. The other opens it without coordinates and expects an error toast.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitalio.connect.activity.Overview.WeatherForcastWeek;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WeatherForecastTest extends DetailScreenTest {
  @Test
  public void showsForecastAndTodaysSunriseAndSunset() throws Exception {
    WeatherForcastWeek a = open(WeatherForcastWeek.class, new Intent(RuntimeEnvironment.getApplication(), WeatherForcastWeek.class)
        .putExtra("Lat", "28.6139").putExtra("Long", "77.209"));
    // The rows and sun times arrive asynchronously, so both must be present before anything is
    // compared; asserting earlier would compare against an empty list.
    waitUntil(() -> a.recycwather.getChildCount() > 0 && a.sunrisetextview.getText().length() > 0);
    // Expected values are read from the same API rather than hard-coded, so the test follows
    // whatever forecast is served.
    JsonArray list = api("data/2.5/forecast?lat=28.6139&lon=77.209&units=metric&appid=x").getAsJsonArray("list");
    assertEquals(list.size(), a.recycwather.getChildCount());
    for (int i = 0; i < list.size(); i++) {
      JsonObject item = list.get(i).getAsJsonObject();
      TextView temp = a.recycwather.getChildAt(i).findViewById(R.id.weather_temp);
      TextView text = a.recycwather.getChildAt(i).findViewById(R.id.weather_description);
      // The int cast truncates toward zero: a temp of 31.8 is expected as "31°C", and -0.5 as
      // "0°C".
      assertEquals((int) item.getAsJsonObject("main").get("temp").getAsDouble() + "°C", temp.getText().toString());
      assertEquals(item.getAsJsonArray("weather").get(0).getAsJsonObject().get("description").getAsString(), text.getText().toString());
    }
    // Each row gets its weather's icon from the server stand-in.
    waitUntil(() -> ((ImageView) a.recycwather.getChildAt(list.size() - 1).findViewById(R.id.weather_icon)).getDrawable() != null);
    // By the time the last row has its icon, the first row's icon must be loaded too.
    assertTrue(((ImageView) a.recycwather.getChildAt(0).findViewById(R.id.weather_icon)).getDrawable() != null);
    JsonObject sun = api("json?lat=28.6139&lng=77.209&date=today&formatted=1").getAsJsonObject("results");
    assertEquals(sun.get("sunrise").getAsString(), a.sunrisetextview.getText().toString());
    assertEquals(sun.get("sunset").getAsString(), a.sunsettextview.getText().toString());
  }

  @Test
  public void withoutCoordinatesTheForecastFails() {
    // No Lat/Long extras are given, which the screen reports as an API error.
    open(WeatherForcastWeek.class);
    assertToast("Weather API error");
  }
}
