package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import java.net.HttpURLConnection;
import java.net.URL;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.Plant.GtiStringDetail;
import org.junit.Test;

/** The PV string trends of a grid-tie plant, opened from its dashboard page with the inverter model. */
public class StringTrendsTest extends PlantScreenTest {

  @Test
  public void currentVoltageAndPowerShowOneLinePerString() throws Exception {
    signIn("meera.customer@example.com", "Demo@1234");
    HomeActivity home = OverviewTest.dashboard("Meera Rooftop");
    // The button on the dashboard's page has a size a finger can tap.
    View details = home.findViewById(R.id.inverter_setting_gti);
    assertTrue(details.isShown() && details.getWidth() > 0 && details.getHeight() > 0);
    details.performClick();
    GtiStringDetail trends = (GtiStringDetail) follow(nextActivity(home));
    waitUntil(() -> text(trends, R.id.unit_text).equals("A"));
    assertEquals("Connected Device\nGrid Tie 5kW", text(trends, R.id.connected_device_tv));
    assertEquals(2, trends.lineChart.getData().c());
    assertTrue(shows(root(trends), "PV2"));
    // The table lists each string under its name, with the time of the reading.
    assertEquals(2, trends.pvList.getChildCount());
    assertEquals("PV2", ((TextView) trends.pvList.getChildAt(1).findViewById(R.id.string_name)).getText().toString());
    assertTrue(text(trends, R.id.subtitle).startsWith("Last Updated"));

    click(root(trends), R.id.voltage_button);
    assertEquals("V", text(trends, R.id.unit_text));
    click(root(trends), R.id.power_button);
    assertEquals("kW", text(trends, R.id.unit_text));
    assertEquals(2, trends.lineChart.getData().c());
    // In kW a string of the 5 kW plant stays within 5.
    assertTrue(DetailScreenTest.values(trends.lineChart).stream().allMatch(kw -> kw <= 5));
  }

  @Test
  public void aPlantWithOneStringShowsItsTrends() throws Exception {
    signIn("meera.customer@example.com", "Demo@1234");
    // One string in parallel, as every newly added plant has.
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/v1/plants/updateSolarInfo/P2002").openConnection();
    c.setRequestMethod("PUT");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("X-Userid", prefs().getString("X-UserID", ""));
    c.setRequestProperty("Authorization", prefs().getString("Authorization", ""));
    c.getOutputStream().write("{\"noOfPanelsInParallel\":1}".getBytes());
    assertEquals(200, c.getResponseCode());
    HomeActivity home = OverviewTest.dashboard("Meera Rooftop");
    home.findViewById(R.id.inverter_setting_gti).performClick();
    GtiStringDetail trends = (GtiStringDetail) follow(nextActivity(home));
    waitUntil(() -> text(trends, R.id.unit_text).equals("A"));
    assertEquals(1, trends.lineChart.getData().c());
    assertEquals(1, trends.pvList.getChildCount());
    click(root(trends), R.id.voltage_button);
    assertEquals("V", text(trends, R.id.unit_text));
    click(root(trends), R.id.power_button);
    assertEquals("kW", text(trends, R.id.unit_text));
  }
}
