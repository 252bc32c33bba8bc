/*
 * Robolectric tests of the push messaging service, which is driven by starting it with `from` and
 * `msg` extras that stand in a message's data payload. The service posts a child notification and
 * a summary notification, and stores the plant id and the alert title in preferences. The tests
 * follow each notification's content intent to see which screen it opens. They also check that a
 * blocking alert is kept until a later push clears it, and that a message without `msg` posts
 * nothing.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.Overview.NotificationList;
import com.mitalio.connect.firebase.MyFirebaseMessagingService;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push delivered to the messaging service shows a child and a summary notification. */
public class PushNotificationTest extends ScreenTest {

  private static void deliver(String msg) {
    Intent push = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
        .putExtra("from", "sender-1").putExtra("msg", msg);
    // Creating the service and calling `startCommand` runs the command path the service uses for
    // delivery.
    Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
  }

  private static Intent tap(Notification n) {
    // The shadow exposes the intent saved inside the notification's PendingIntent, which is what a
    // tap would launch.
    return shadowOf(n.contentIntent).getSavedIntent();
  }

  @Test
  public void pushShowsNotificationsThatOpenHomeAndTheNotificationList() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    deliver("{\"body\":\"Grid is down since 10:05\",\"title\":\"Electricity Power Cut\",\"plantId\":\"P2001\",\"state\":\"1\",\"blocking\":true}");

    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> shown = shadowOf(nm).getAllNotifications();
    // One message yields exactly two notifications: the child, and the group summary posted under
    // id 100.
    assertEquals(2, shown.size());
    Notification summary = shadowOf(nm).getNotification(100);
    // The shadow's list order is not relied on; the child is whichever entry is not the summary.
    Notification child = shown.get(0) == summary ? shown.get(1) : shown.get(0);
    assertEquals("Electricity Power Cut", child.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Grid is down since 10:05", child.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // Receiving the push also selects the message's plant for the app.
    assertEquals("P2001", prefs().getString("id", ""));
    assertEquals("Electricity Power Cut", prefs().getString("systemAlert", ""));

    // The child opens the home screen, while the summary opens the notification list.
    Activity home = follow(tap(child));
    assertTrue(home instanceof HomeActivity);
    Activity list = follow(tap(summary));
    assertTrue(list instanceof NotificationList);
    assertTrue(shows(list.getWindow().getDecorView(), "Notification"));
  }

  @Test
  public void alertIsKeptUntilAHealthyPushAndAMessageWithoutPayloadShowsNothing() throws Exception {
    // This test does not sign in; the alert bookkeeping happens without a session.
    deliver("{\"body\":\"Inverter fault\",\"title\":\"Inverter Fault\",\"plantId\":\"P2001\",\"state\":\"1\",\"blocking\":true}");
    assertEquals("Inverter Fault", prefs().getString("systemAlert", ""));
    deliver("{\"body\":\"Weekly report\",\"title\":\"Weekly Update\",\"plantId\":\"P2001\",\"state\":\"0\",\"blocking\":false}");
    // A non-blocking message with state "0" does not replace the kept alert.
    assertEquals("Inverter Fault", prefs().getString("systemAlert", ""));
    deliver("{\"body\":\"All good\",\"title\":\"Healthy\",\"plantId\":\"P2001\",\"state\":\"0\",\"blocking\":false}");
    // The default "x" tells an empty stored value apart from a missing key; the alert is cleared
    // to empty, not removed.
    assertEquals("", prefs().getString("systemAlert", "x"));

    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // The count is taken before the last delivery, so earlier notifications from this test do not
    // matter.
    int before = shadowOf(nm).size();
    Intent noPayload = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class).putExtra("from", "sender-1");
    Robolectric.buildService(MyFirebaseMessagingService.class, noPayload).create().startCommand(0, 1);
    assertEquals(before, shadowOf(nm).size());
  }
}
