/*
 * Checks the home-consumption screen against responses the test fetches itself with api() from the
 * matching endpoints. For the day, month and year tabs it compares the chart values and the kWh
 * labels. A custom range submitted without dates must be refused with a toast.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ConsumptionTest extends DetailScreenTest {
  private static HomeConsumptionDetails openPlant() {
    // The screen reads the plant from the "PlantId" extra.
    return open(HomeConsumptionDetails.class, new Intent(RuntimeEnvironment.getApplication(), HomeConsumptionDetails.class).putExtra("PlantId", PLANT));
  }

  @Test
  public void showsConsumptionByDayMonthAndYear() throws Exception {
    HomeConsumptionDetails a = openPlant();
    // Day: yesterday's hours and their total.
    waitUntil(() -> a.valueText.getText().toString().endsWith(" kWh"));
    // The expected day view is yesterday's, fetched with yesterday as the date parameter.
    JsonObject day = api("v1/plants/P2001/home-consumption?date=" + epoch(LocalDate.now().minusDays(1))).getAsJsonObject("data");
    List<Float> hours = floats(day.getAsJsonArray("instantiateConsumption"), "consumption");
    // One point per hour.
    assertEquals(24, hours.size());
    assertEquals(hours, values(a.lineChart));
    assertEquals(day.get("consumption").getAsString() + " kWh", a.valueText.getText().toString());

    // Month: a bar per day, the sum, the daily average and the best day.
    LocalDate month = pastMonth();
    click(a.getWindow().getDecorView(), R.id.btn_month);
    // Months are picked from 0, so the third month is passed as 2.
    pick(month.getYear(), month.getMonthValue() - 1);
    waitUntil(() -> !values(a.barChart).isEmpty());
    // The range runs from the first to the last day of the month; for a 30-day month, start plus
    // one month minus one day is day 30.
    JsonObject m = api("v1/plants/P2001/home-consumption?start_date=" + epoch(month) + "&end_date=" + epoch(month.plusMonths(1).minusDays(1))).getAsJsonObject("data");
    assertEquals(month.lengthOfMonth(), values(a.barChart).size());
    assertEquals(floats(m.getAsJsonArray("consumptions"), "consumption"), values(a.barChart));
    assertEquals(m.get("dateRangeSumConsumptions").getAsString() + " kWh", a.valueText.getText().toString());
    // totalValueText holds the daily average, and averageValueText holds the best day's value.
    assertEquals(m.get("dateRangeAvgConsumptions").getAsString() + " kWh", a.totalValueText.getText().toString());
    assertEquals(m.get("maxDayConsumptionEntryValue").getAsString() + " kWh", a.averageValueText.getText().toString());

    // Year: a bar per month so far, the year's sum and monthly average.
    int year = LocalDate.now().getYear();
    click(a.getWindow().getDecorView(), R.id.btn_year);
    pick(year, 0);
    JsonObject y = api("v1/plants/P2001/home-consumption?year=" + year).getAsJsonObject("data");
    // Waits for the year sum itself, because the month total stays on screen until the year reply
    // arrives.
    waitUntil(() -> a.valueText.getText().toString().equals(y.get("yearSumConsumption").getAsString() + " kWh"));
    // One bar per month so far: in the sixth month of the year, six bars.
    assertEquals(LocalDate.now().getMonthValue(), values(a.barChart).size());
    assertEquals(floats(y.getAsJsonArray("consumptions"), "consumption"), values(a.barChart));
    assertEquals(y.get("yearAvgConsumption").getAsString() + " kWh", a.totalValueText.getText().toString());
  }

  @Test
  public void customRangeWithoutDatesAsksForThem() {
    HomeConsumptionDetails a = openPlant();
    click(a.getWindow().getDecorView(), R.id.btn_custom);
    // Submit is pressed with no start or end date chosen.
    ShadowDialog.getLatestDialog().findViewById(R.id.button_submit).performClick();
    assertToast("Please select date");
  }
}
