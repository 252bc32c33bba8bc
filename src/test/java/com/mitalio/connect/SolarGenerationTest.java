/*
 * Checks the plant generation screen against the server: each tab's chart and totals are compared
 * with api() results for the same plant and period, with the day, month and year views in one
 * test. Two more tests cover a plant id whose screen ends on the no-data text, and the custom
 * range dialog applied with no dates.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.mitalio.connect.activity.Overview.SolerGenerationDetails;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SolarGenerationTest extends DetailScreenTest {
  /**
   * The plant id travels as the "PlantId" extra.
   */
  private static SolerGenerationDetails openPlant(String plant) {
    return open(SolerGenerationDetails.class, new Intent(RuntimeEnvironment.getApplication(), SolerGenerationDetails.class).putExtra("PlantId", plant));
  }

  @Test
  public void showsGenerationByDayMonthAndYear() throws Exception {
    SolerGenerationDetails a = openPlant(PLANT);
    // Day: yesterday's hours in a line chart, its total and its peak.
    waitUntil(() -> a.averagetext.getText().toString().endsWith(" kWh"));
    // The day view shows yesterday, so the same request is made for that day's epoch.
    JsonObject day = api("v1/plants/P2001/power-generations?date=" + epoch(LocalDate.now().minusDays(1))).getAsJsonObject("data");
    List<Float> hours = floats(day.getAsJsonArray("instantiateGeneration"), "generation");
    // One point per hour of the day.
    assertEquals(24, hours.size());
    assertEquals(hours, values(a.lineChart));
    assertEquals(day.get("generation").getAsString() + " kWh", a.averagetext.getText().toString());
    // The peak is the largest hourly value, written by Double.toString: 3.5 gives "3.5 kW" and 4
    // gives "4.0 kW".
    double peak = 0;
    for (com.google.gson.JsonElement h : day.getAsJsonArray("instantiateGeneration")) peak = Math.max(peak, h.getAsJsonObject().get("generation").getAsDouble());
    assertEquals(peak + " kW", a.footertext.getText().toString());

    // Month: one bar per day of the picked month, with its sum and best day.
    LocalDate month = pastMonth();
    click(a.getWindow().getDecorView(), R.id.tabMonth);
    // The picker takes a zero-based month, hence getMonthValue() - 1.
    pick(month.getYear(), month.getMonthValue() - 1);
    waitUntil(() -> a.averagetext.getText().toString().endsWith(" kWh"));
    // The label is a two-digit month, a slash and the year, so month 3 shows as "03" before the
    // slash.
    assertEquals(String.format("%02d/%d", month.getMonthValue(), month.getYear()), a.datetext.getText().toString());
    // The range runs from the month's first day to its last: plusMonths(1).minusDays(1) gives day
    // 30 for a 30-day month.
    JsonObject m = api("v1/plants/P2001/power-generations?start_date=" + epoch(month) + "&end_date=" + epoch(month.plusMonths(1).minusDays(1))).getAsJsonObject("data");
    List<Float> days = values(a.barChart);
    // One bar per day, so a 31-day month has 31 bars.
    assertEquals(month.lengthOfMonth(), days.size());
    assertEquals(floats(m.getAsJsonArray("generations"), "generation"), days);
    assertEquals(m.get("dateRangeSumGenerations").getAsString() + " kWh", a.averagetext.getText().toString());
    assertEquals(m.get("maxDayGenerationEntryValue").getAsString() + " kWh", a.max.getText().toString());
    assertEquals(View.VISIBLE, a.barChart.getVisibility());

    // Year: one bar per month of this year so far, with the year's sum.
    int year = LocalDate.now().getYear();
    click(a.getWindow().getDecorView(), R.id.tabYear);
    pick(year, 0);
    waitUntil(() -> a.averagetext.getText().toString().endsWith(" kWh"));
    JsonObject y = api("v1/plants/P2001/power-generations?year=" + year).getAsJsonObject("data");
    // One bar per month so far, the current one included: in the fourth month, four bars.
    assertEquals(LocalDate.now().getMonthValue(), values(a.barChart).size());
    assertEquals(floats(y.getAsJsonArray("generations"), "generation"), values(a.barChart));
    assertEquals(y.get("yearSumGenerations").getAsString() + " kWh", a.averagetext.getText().toString());
  }

  @Test
  public void aPlantOfAnotherUserShowsNoData() {
    SolerGenerationDetails a = openPlant("P2002");
    // The line chart's no-data text changes to this message once the screen handles the reply for
    // this plant.
    waitUntil(() -> "No data found try after sometime".equals(a.lineChart.noDataText));
    assertTrue(values(a.lineChart).isEmpty());
  }

  @Test
  public void customRangeWithoutDatesAsksForThem() {
    SolerGenerationDetails a = openPlant(PLANT);
    click(a.getWindow().getDecorView(), R.id.tabCustom);
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // Applies the custom range dialog with no dates chosen.
    d.findViewById(R.id.applyFiltBtnId).performClick();
    assertToast("Please select date");
    // The dialog stays open after the refusal.
    assertTrue(d.isShowing());
  }
}
