/*
 * Robolectric tests of the savings detail screen, checked against the stub server's savings API
 * for P2001. `openSavings` stores the rupee symbol and passes the return rate as an extra.
 * `rupees` rebuilds the whole-rupee total the screen shows. The main test goes through day, month
 * and year views, comparing the summary text, the bar values and the average with the API. The
 * other test checks that a custom range with no dates is rejected.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitalio.connect.activity.Overview.SavingDetails;
import java.time.LocalDate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SavingsTest extends DetailScreenTest {
  private static SavingDetails openSavings() {
    // The currency symbol is read from preferences, so it must be saved before the screen opens.
    prefs().edit().putString("currency_symbol", "₹").commit();
    return open(SavingDetails.class, new Intent(RuntimeEnvironment.getApplication(), SavingDetails.class).putExtra("roi", "12.5"));
  }

  /** The whole-rupee total the screen shows: each item rounded, then added. */
  private static int rupees(JsonArray items) {
    int total = 0;
    for (int i = 0; i < items.size(); i++) total += (int) Math.round(items.get(i).getAsJsonObject().get("saving").getAsDouble());
    return total;
  }

  @Test
  public void showsSavingsByDayMonthAndYear() throws Exception {
    SavingDetails a = openSavings();
    assertEquals("12.5", a.roiText.getText().toString());
    assertEquals("₹", a.currencyText1.getText().toString());
    // Day: yesterday's saving, in whole rupees.
    JsonObject day = api("v1/plants/P2001/savings?date=" + epoch(LocalDate.now().minusDays(1))).getAsJsonObject("data");
    // `Math.round` on a double returns a long, so the expected text has no decimal part.
    String yesterday = "Yesterday Savings is " + Math.round(day.get("saving").getAsDouble()) + " Rupees";
    waitUntil(() -> a.summaryText.getText().toString().equals(yesterday));
    // The day view shows a single bar.
    assertEquals(1, values(a.barChart).size());

    // Month: a bar per day, the total and the daily average.
    LocalDate month = pastMonth();
    click(a.getWindow().getDecorView(), R.id.month_button);
    pick(month.getYear(), month.getMonthValue() - 1);
    JsonArray m = api("v1/plants/P2001/savings?start_date=" + epoch(month) + "&end_date=" + epoch(month.plusMonths(1).minusDays(1)))
        .getAsJsonObject("data").getAsJsonArray("savings");
    waitUntil(() -> a.summaryText.getText().toString().startsWith("Your Savings is "));
    assertEquals("Your Savings is " + rupees(m) + " Rupees", a.summaryText.getText().toString());
    assertEquals(month.lengthOfMonth(), values(a.barChart).size());
    assertEquals(floats(m, "saving"), values(a.barChart));
    // The daily average is integer division by the days in the month, so 930 rupees in a 31-day
    // month show as "30".
    assertEquals(String.valueOf(rupees(m) / month.lengthOfMonth()), a.averageText.getText().toString());

    // Year: a bar per month so far and the monthly average.
    int year = LocalDate.now().getYear();
    click(a.getWindow().getDecorView(), R.id.year_button);
    // Only the year counts for this view; the month is passed as 0.
    pick(year, 0);
    JsonArray y = api("v1/plants/P2001/savings?year=" + year).getAsJsonObject("data").getAsJsonArray("savings");
    waitUntil(() -> a.summaryText.getText().toString().startsWith("Your Savings is "));
    assertEquals("Your Savings is " + rupees(y) + " Rupees", a.summaryText.getText().toString());
    // The year view shows one bar per month up to and including the current one.
    assertEquals(LocalDate.now().getMonthValue(), values(a.barChart).size());
    assertEquals(floats(y, "saving"), values(a.barChart));
    assertEquals("Monthly Avg.", a.averageLabel.getText().toString());
  }

  @Test
  public void customRangeWithoutDatesAsksForThem() {
    SavingDetails a = openSavings();
    click(a.getWindow().getDecorView(), R.id.custom_button);
    // This screen's date dialog confirms with `confirm`, where the power-cut screen uses
    // `ok_button`.
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    assertToast("Please select date");
  }
}
