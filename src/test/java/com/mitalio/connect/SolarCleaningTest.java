/*
 * Drives the cleaning flow opened from a notification. openFromNotification signs in, goes from
 * Home to the notification list and taps the cleaning row until its fragment has a view. pick
 * fills the date and time dialogs a row opens, and alerts reads the plant's system alerts from the
 * server, where a saved plan shows up as text. One test records a past cleaning and plans the
 * next; the other only plans.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.scheduling.SolarCleaningFragment;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.Overview.NotificationList;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Solar-panel cleaning, opened from the "Solar Cleaning" notification: record the last cleaning and plan the next. */
public class SolarCleaningTest extends ScreenTest {
  static SolarCleaningFragment openFromNotification() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = open(HomeActivity.class);
    // Home must also have stored a non-empty "id" preference before the notification list is
    // opened.
    waitUntil(() -> home.findViewById(R.id.imageNotification) != null && !prefs().getString("id", "").isEmpty());
    click(home.getWindow().getDecorView(), R.id.imageNotification);
    NotificationList list = (NotificationList) follow(nextActivity(home));
    ViewGroup rows = list.findViewById(R.id.rcv_notification);
    waitUntil(() -> rows.getChildCount() > 0);
    int row = 0;
    while (!shows(rows.getChildAt(row), "Solar Cleaning")) row++;
    rows.getChildAt(row).performClick();
    SolarCleaningFragment[] f = new SolarCleaningFragment[1];
    waitUntil(() -> {
      // The fragment is added to the list activity's fragment manager; the wait also needs its
      // view, since the tests read views from it.
      for (Object o : list.getSupportFragmentManager().getFragments()) if (o instanceof SolarCleaningFragment) f[0] = (SolarCleaningFragment) o;
      return f[0] != null && f[0].getView() != null;
    });
    return f[0];
  }

  /** Picks a date, then a time, in the two dialogs that a date row opens. */
  static void pick(View root, int row, int year, int month, int day, int hour, int minute) {
    click(root, row);
    // The row click shows the date dialog, so it is the latest dialog here; the month is
    // zero-based, as DatePickerDialog takes it.
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    date.updateDate(year, month, day);
    // button1 is the positive button; confirming the date opens the time dialog, which then
    // becomes the latest.
    click(date.getWindow().getDecorView(), android.R.id.button1);
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(hour, minute);
    click(time.getWindow().getDecorView(), android.R.id.button1);
  }

  static String alerts() throws Exception {
    // Reads alerts for plant P2001 and user U1001 with the stored session; getInputStream throws
    // for an error status.
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/v1/users/system-alert-plant?plantId=P2001&userId=U1001").openConnection();
    c.setRequestProperty("X-Userid", "U1001");
    c.setRequestProperty("Authorization", prefs().getString("Authorization", ""));
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  @Test
  public void recordLastCleaningAndScheduleNext() throws Exception {
    SolarCleaningFragment f = openFromNotification();
    View root = f.getView();
    // The flow opens at step 2, which asks whether the panels were cleaned.
    assertEquals(View.VISIBLE, f.step2Layout.getVisibility());
    click(root, R.id.nextbtn); // "Confirm": yes, the panels were cleaned
    assertEquals(View.VISIBLE, f.step3Layout.getVisibility());
    pick(root, R.id.lastCleaned, 2025, 0, 15, 9, 5);
    // Month index 0 shows as 1, with no zero padding: day 15 gives "15/1/2025".
    assertEquals("15/1/2025", f.lastCleanedDate.getText().toString());
    // Minutes are not padded, so 9:05 shows as "9:5 AM".
    assertEquals("9:5 AM", f.lastCleanedTime.getText().toString());
    click(root, R.id.nextbtn);
    click(root, R.id.dryCloth);
    click(root, R.id.nextbtn);
    // On the last step the next button reads "Apply".
    assertEquals("Apply", f.nextButton.getText().toString());
    pick(root, R.id.intervalview, 2025, 1, 1, 14, 30);
    // Hour 14 is shown on a 12-hour clock as "2:30 PM".
    assertEquals("2:30 PM", f.reminderTime.getText().toString());
    click(root, R.id.nextbtn);
    waitUntil(() -> "Cleaning data saved successfully".equals(ShadowToast.getTextOfLatestToast()));
    // The saved alert carries the cleaning method and the planned day, month index 1 giving
    // "1/2/2025".
    assertTrue(alerts().contains("Cleaning (Dry cloth) planned for 1/2/2025 2:30 PM"));
  }

  @Test
  public void planCleaningWithoutRecord() throws Exception {
    SolarCleaningFragment f = openFromNotification();
    View root = f.getView();
    click(root, R.id.backbtn); // "Cancel": not cleaned yet, plan it
    // Cancel leads to step 1, the plan-only path.
    assertEquals(View.VISIBLE, f.step1Layout.getVisibility());
    pick(root, R.id.whenPlan, 2025, 2, 3, 7, 0);
    click(root, R.id.nextbtn);
    waitUntil(() -> "Cleaning data saved successfully".equals(ShadowToast.getTextOfLatestToast()));
    // Month index 2 at 7:00 gives "3/3/2025 7:0 AM".
    assertTrue(alerts().contains("planned for 3/3/2025 7:0 AM"));
  }
}
