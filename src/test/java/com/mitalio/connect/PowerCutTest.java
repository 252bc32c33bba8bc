package com.mitalio.connect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.gson.JsonArray;
import com.mitalio.connect.activity.Overview.PowerCutDetails;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PowerCutTest extends DetailScreenTest {
  private static PowerCutDetails openPlant() {
    return open(PowerCutDetails.class, new Intent(RuntimeEnvironment.getApplication(), PowerCutDetails.class).putExtra("PlantId", PLANT));
  }

  private static JsonArray cuts(String query) throws Exception {
    return api("v1/plants/P2001/power-cut?" + query).getAsJsonArray("data");
  }

  private static int sum(JsonArray items, String key) {
    int s = 0;
    for (int i = 0; i < items.size(); i++) s += items.get(i).getAsJsonObject().get(key).getAsInt();
    return s;
  }

  @Test
  public void showsPowerCutsByDayMonthAndYear() throws Exception {
    PowerCutDetails a = openPlant();
    // Day: minutes cut in each hour of yesterday and their total.
    waitUntil(() -> a.countText.getText().toString().endsWith(" Power Cuts"));
    JsonArray day = cuts("date=" + epoch(LocalDate.now().minusDays(1)));
    assertEquals(24, day.size());
    assertEquals(floats(day, "minutes"), values(a.barChart));
    int total = sum(day, "minutes");
    assertEquals(total / 60 + " Hours " + total % 60 + " minutes", a.totalHoursText.getText().toString());
    assertEquals("Min", a.unitText.getText().toString());

    // Month: minutes per day of the picked month.
    LocalDate month = pastMonth();
    click(a.getWindow().getDecorView(), R.id.month_button);
    pick(month.getYear(), month.getMonthValue() - 1);
    waitUntil(() -> a.countText.getText().toString().endsWith(" Power Cuts"));
    JsonArray m = cuts("start_date=" + epoch(month) + "&end_date=" + epoch(month.plusMonths(1).minusDays(1)));
    assertEquals(month.lengthOfMonth(), values(a.barChart).size());
    assertEquals(floats(m, "minutes"), values(a.barChart));
    total = sum(m, "minutes");
    assertEquals(total / 60 + " Hours " + total % 60 + " minutes", a.totalHoursText.getText().toString());
    assertEquals(month.lengthOfMonth() + " Power Cuts", a.countText.getText().toString());

    // Year: hours and minutes per month so far.
    int year = LocalDate.now().getYear();
    click(a.getWindow().getDecorView(), R.id.year_button);
    pick(year, 0);
    waitUntil(() -> a.countText.getText().toString().endsWith(" Power Cuts"));
    JsonArray y = cuts("year=" + year);
    List<Float> perMonth = new ArrayList<>();
    for (int i = 0; i < y.size(); i++) perMonth.add(Float.parseFloat(y.get(i).getAsJsonObject().get("hours").getAsInt() + "." + y.get(i).getAsJsonObject().get("minutes").getAsInt()));
    assertEquals(LocalDate.now().getMonthValue(), perMonth.size());
    assertEquals(perMonth, values(a.barChart));
    int minutes = sum(y, "minutes");
    assertEquals((sum(y, "hours") + minutes / 60) + " Hours " + minutes % 60 + " minutes", a.totalHoursText.getText().toString());
    assertEquals("Hrs", a.unitText.getText().toString());
  }

  @Test
  public void customRangeWithoutDatesAsksForThem() {
    PowerCutDetails a = openPlant();
    click(a.getWindow().getDecorView(), R.id.custom_button);
    ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
    assertToast("Please select date");
  }
}
