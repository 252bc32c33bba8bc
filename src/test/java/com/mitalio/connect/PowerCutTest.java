/*
 * Robolectric tests of the power-cut detail screen for one plant, compared against the stub
 * server's API and its seed file. `cuts` fetches the same range the screen asks for, `sum` totals
 * a field, and `seedCutDays` counts seed days that had a cut. The main test goes through day,
 * month and year views in order, waiting for each load before checking the chart bars, the
 * hours-and-minutes total and the cut count. The other test checks that a custom range with no
 * dates picked is rejected with a toast.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.mitalio.connect.activity.Overview.PowerCutDetails;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PowerCutTest extends DetailScreenTest {
  private static PowerCutDetails openPlant() {
    return open(PowerCutDetails.class, new Intent(RuntimeEnvironment.getApplication(), PowerCutDetails.class).putExtra("PlantId", PLANT));
  }

  /**
   * The query goes to the power-cut endpoint for P2001, and the `data` array is returned unchanged
   * for comparing with the chart.
   */
  private static JsonArray cuts(String query) throws Exception {
    return api("v1/plants/P2001/power-cut?" + query).getAsJsonArray("data");
  }

  /**
   * Gson's `get` returns null for a missing key, so an item without `key` makes the call fail
   * instead of counting as zero.
   */
  private static int sum(JsonArray items, String key) {
    int s = 0;
    for (int i = 0; i < items.size(); i++) s += items.get(i).getAsJsonObject().get(key).getAsInt();
    return s;
  }

  /** Days from..to with a cut in P2001's seed (entry i is the day 364 days before today, plus i). */
  private static long seedCutDays(LocalDate from, LocalDate to) throws Exception {
    JsonArray cut = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject()
        .getAsJsonArray("plants").get(0).getAsJsonObject().getAsJsonObject("readings").getAsJsonArray("cut");
    // The seed's `cut` array starts 364 days before today, so index 364 is today and yesterday is
    // index 363.
    LocalDate first = LocalDate.now().minusDays(364);
    // `datesUntil` excludes its end, so `to.plusDays(1)` makes the range inclusive. Each day maps
    // to its index by the days since `first`. A `from` before `first` gives a negative index and
    // fails.
    return from.datesUntil(to.plusDays(1)).filter(d -> cut.get((int) ChronoUnit.DAYS.between(first, d)).getAsInt() > 0).count();
  }

  @Test
  public void showsPowerCutsByDayMonthAndYear() throws Exception {
    PowerCutDetails a = openPlant();
    // Day: the seed has no cut yesterday, so no hour comes back and none is counted.
    waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    LocalDate yesterday = LocalDate.now().minusDays(1);
    assertEquals(0, seedCutDays(yesterday, yesterday));
    assertEquals(0, cuts("date=" + epoch(yesterday)).size());
    // With no cut that day, the count text is left empty rather than showing zero.
    assertEquals("", a.countText.getText().toString());

    // Month: minutes per day of the picked month.
    LocalDate month = pastMonth();
    click(a.getWindow().getDecorView(), R.id.month_button);
    // The picker's month is zero-based, hence the minus one.
    pick(month.getYear(), month.getMonthValue() - 1);
    // The count text ends with " Power Cuts" only once the month data has been applied.
    waitUntil(() -> a.countText.getText().toString().endsWith(" Power Cuts"));
    JsonArray m = cuts("start_date=" + epoch(month) + "&end_date=" + epoch(month.plusMonths(1).minusDays(1)));
    assertEquals(floats(m, "minutes"), values(a.barChart));
    int total = sum(m, "minutes");
    // Minutes are split into hours and remainder, so a total of 135 shows as "2 Hours 15 minutes".
    assertEquals(total / 60 + " Hours " + total % 60 + " minutes", a.totalHoursText.getText().toString());
    // The count is the number of days with any cut in the seed, not the number of cut records.
    assertEquals(seedCutDays(month, month.plusMonths(1).minusDays(1)) + " Power Cuts", a.countText.getText().toString());

    // Year: hours and minutes per month so far.
    int year = LocalDate.now().getYear();
    click(a.getWindow().getDecorView(), R.id.year_button);
    // In the year view only the year is used; the month is passed as 0.
    pick(year, 0);
    waitUntil(() -> a.countText.getText().toString().endsWith(" Power Cuts"));
    JsonArray y = cuts("year=" + year);
    List<Float> perMonth = new ArrayList<>();
    // Each bar is hours plus minutes as a fraction, so 3 hours 30 minutes becomes 3.5.
    for (int i = 0; i < y.size(); i++) perMonth.add(y.get(i).getAsJsonObject().get("hours").getAsInt() + y.get(i).getAsJsonObject().get("minutes").getAsInt() / 60f);
    assertEquals(perMonth, values(a.barChart));
    int minutes = sum(y, "minutes");
    // Overflow minutes carry into hours: hours summing to 10 and minutes to 130 give "12 Hours 10
    // minutes".
    assertEquals((sum(y, "hours") + minutes / 60) + " Hours " + minutes % 60 + " minutes", a.totalHoursText.getText().toString());
    assertEquals("Hrs", a.unitText.getText().toString());
  }

  @Test
  public void customRangeWithoutDatesAsksForThem() {
    PowerCutDetails a = openPlant();
    click(a.getWindow().getDecorView(), R.id.custom_button);
    // OK is pressed with neither date chosen.
    ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
    assertToast("Please select date");
  }
}
