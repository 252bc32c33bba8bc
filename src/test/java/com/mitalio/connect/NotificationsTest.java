/*
 * Robolectric checks of a plant's alert list in NotificationList: rows are compared with the
 * server's alert reply, expanded, bound twice to one holder, and the feedback bottom sheet is
 * opened, filled and submitted. Whether feedback was sent is confirmed by reading the server's
 * stored feedback through api after the UI action, so those tests rely on the server keeping
 * feedback between calls.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import app.home.NotificationAdapter;
import app.home.NotificationViewHolder2;
import com.mitalio.connect.activity.Overview.NotificationList;
import com.mitalio.connect.model.response.NotificationDataItem;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NotificationsTest extends DetailScreenTest {
  private static NotificationList openList() {
    NotificationList a = open(NotificationList.class);
    // A first child appearing means the alert reply has been bound; the tests then index rows as
    // laid out.
    waitUntil(() -> a.recyclerView.getChildCount() > 0);
    return a;
  }

  private static View row(NotificationList a, String title) {
    for (int i = 0; i < a.recyclerView.getChildCount(); i++) {
      View row = a.recyclerView.getChildAt(i);
      // contentEquals compares the title with the CharSequence directly; a missing title throws an
      // AssertionError naming it, so the failure says which row was absent.
      if (title.contentEquals(((TextView) row.findViewById(R.id.alert_title)).getText())) return row;
    }
    throw new AssertionError("no row " + title);
  }

  @Test
  public void listsThePlantsAlerts() throws Exception {
    NotificationList a = openList();
    // The user id comes from the stored sign-in preferences so this request matches what the
    // screen asked for; rows must follow the reply's order, one per alert.
    JsonArray alerts = api("v1/users/system-alert-plant?plantId=P2001&userId=" + prefs().getString("X-UserID", "")).getAsJsonArray("data");
    assertEquals(alerts.size(), a.recyclerView.getChildCount());
    for (int i = 0; i < alerts.size(); i++) {
      View row = a.recyclerView.getChildAt(i);
      assertEquals(alerts.get(i).getAsJsonObject().getAsJsonObject("data").get("title").getAsString(), ((TextView) row.findViewById(R.id.alert_title)).getText().toString());
    }
    // Each action is shown on its own line with a "* " prefix and a trailing newline; the text is
    // already bound while the row is collapsed, as the next check shows it hidden.
    assertEquals("* Reduce load\n* Check grid supply\n", ((TextView) row(a, "Battery Low").findViewById(R.id.alert_actions_text)).getText().toString());
    // The actions show when the row is expanded.
    assertFalse(row(a, "Battery Low").findViewById(R.id.alert_actions_text).isShown());
    click(row(a, "Battery Low"), R.id.alert_image);
    assertTrue(row(a, "Battery Low").findViewById(R.id.alert_actions_text).isShown());
    assertEquals(View.GONE, a.linearLayout.getVisibility());
  }

  @Test
  public void aRowReboundToAnOpenAlertWithoutActionsKeepsNothingOfTheLastOne() throws Exception {
    NotificationList a = openList();
    NotificationAdapter adapter = (NotificationAdapter) a.recyclerView.getAdapter();
    int resolved = -1, open = -1;
    for (int i = 0; i < adapter.items.size(); i++) {
      String title = ((NotificationDataItem) adapter.items.get(i)).getData().getTitle();
      if (title.equals("Battery Low")) resolved = i;
      if (title.equals("Feedback")) open = i;
    }
    // A list reuses a row's holder for another alert.
    NotificationViewHolder2 holder = (NotificationViewHolder2) adapter.f(a.recyclerView);
    adapter.e(holder, resolved);
    assertFalse(holder.resolvedDate.getText().toString().isEmpty());
    // The first alert is resolved, so its resolved date is filled; the second is open and has no
    // actions, so the actions, date and time must all read empty after it, with nothing carried
    // over.
    adapter.e(holder, open);
    assertEquals("", holder.actionsText.getText().toString());
    assertEquals("", holder.resolvedDate.getText().toString());
    assertEquals("", holder.resolvedTime.getText().toString());
  }

  @Test
  public void feedbackFromItsAlertIsSentWithTheRating() throws Exception {
    NotificationList a = openList();
    View sheet = a.findViewById(R.id.bottom_sheet);
    assertFalse(OverviewTest.onScreen(sheet));
    row(a, "Feedback").performClick();
    // Tapping the row starts the sheet moving, and only its behaviour's state tells when it has
    // fully expanded.
    waitUntil(() -> a.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
    assertTrue(OverviewTest.onScreen(sheet));
    ((RatingBar) a.findViewById(R.id.rating_bar_feedback)).setRating(4);
    type(a.getWindow().getDecorView(), R.id.feedback_input, "Generation is steady");
    click(a.getWindow().getDecorView(), R.id.btn_submit);
    // A non-empty message with a rating hides the sheet, and after that the rate dialog is the
    // latest dialog.
    waitUntil(() -> a.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN);
    assertFalse(OverviewTest.onScreen(sheet));
    // A rating of 4 or more asks the user to rate the app.
    Dialog rate = ShadowDialog.getLatestDialog();
    assertTrue(rate.isShowing());
    assertTrue(rate.findViewById(R.id.rate_ok) != null);
    JsonElement last = null;
    // The last entry of the reply is taken as the one just sent; the rating is held as a float, so
    // 4 reads back as "4.0".
    for (JsonElement t : api("v1/util/getFeedback").getAsJsonArray("data")) last = t;
    assertEquals("Generation is steady", last.getAsJsonObject().get("feedbackMessage").getAsString());
    assertEquals("4.0", last.getAsJsonObject().get("rating").getAsString());
  }

  @Test
  public void emptyFeedbackIsNotSent() throws Exception {
    NotificationList a = openList();
    int before = api("v1/util/getFeedback").getAsJsonArray("data").size();
    row(a, "Feedback").performClick();
    waitUntil(() -> a.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
    click(a.getWindow().getDecorView(), R.id.btn_submit);
    assertToast("");
    // With no message the sheet stays expanded and the server's feedback count is unchanged, so
    // nothing was posted.
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.bottomSheetBehavior.getState());
    assertEquals(before, api("v1/util/getFeedback").getAsJsonArray("data").size());
    // The close icon hides the sheet without sending anything.
    click(a.getWindow().getDecorView(), R.id.imv_close);
    assertFalse(OverviewTest.onScreen(a.findViewById(R.id.bottom_sheet)));
  }
}
