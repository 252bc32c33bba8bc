/*
 * Tests the plant's connected-users screen, which is reached from the plant hub. selectPlant sets
 * whether the signed-in user may edit, and openUsers waits until a known secondary user is listed.
 * rowOf finds that user's remove control by the name shown in the row.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.mitalio.connect.activity.Plant.ConnectedUserActivity;
import com.mitalio.connect.activity.UserRegistration.AddSecondaryUser;
import org.junit.Test;

/** Connected users of the plant: the list, adding a secondary user and removing one. */
public class ConnectedUsersTest extends PlantScreenTest {

  /**
   * canEdit chooses between the plant selected with edit rights and the plant selected without
   * them.
   */
  static ConnectedUserActivity openUsers(boolean canEdit) throws Exception {
    selectPlant(canEdit);
    ConnectedUserActivity users = (ConnectedUserActivity) fromHub(R.id.connected_users_row);
    waitUntil(() -> shows(root(users), "Karan Verma"));
    return users;
  }

  /** The "remove" view of the list row that shows this user's name. */
  static View rowOf(Activity users, String name) {
    // Only the children currently in users_list are searched; if no row shows the name, an
    // AssertionError names the missing user.
    ViewGroup list = users.findViewById(R.id.users_list);
    for (int i = 0; i < list.getChildCount(); i++)
      if (shows(list.getChildAt(i), name)) return list.getChildAt(i).findViewById(R.id.value);
    throw new AssertionError("no row for " + name);
  }

  /**
   * Returns null when the field has no error set, so a passing field can be checked with
   * assertNull.
   */
  static String error(Activity a, int id) {
    CharSequence e = ((EditText) a.findViewById(id)).getError();
    return e == null ? null : e.toString();
  }

  @Test
  public void listShowsOwnerAndSecondaryUsers() throws Exception {
    ConnectedUserActivity users = openUsers(true);
    // The owner's name is expected in connectedCountText.
    assertEquals("Asha Verma", users.connectedCountText.getText().toString());
    assertEquals(true, shows(root(users), "karan.family@example.com"));
  }

  @Test
  public void addedSecondaryUserAppearsInTheList() throws Exception {
    ConnectedUserActivity users = openUsers(true);
    // users_refresh opens the add form here.
    click(root(users), R.id.users_refresh);
    AddSecondaryUser add = (AddSecondaryUser) follow(nextActivity(users));
    type(root(add), R.id.firstname, "Neha Verma");
    type(root(add), R.id.email, "neha.family@example.com");
    type(root(add), R.id.mobile_number, "9000000009");
    click(root(add), R.id.signup_button);
    // After a successful add the form starts the list screen, and that list must show both the new
    // user and the existing one.
    Activity list = follow(nextActivity(add));
    waitUntil(() -> shows(root(list), "Neha Verma"));
    assertEquals(true, shows(root(list), "Karan Verma"));
  }

  @Test
  public void removedUserLeavesTheList() throws Exception {
    ConnectedUserActivity users = openUsers(true);
    rowOf(users, "Karan Verma").performClick();
    waitUntil(() -> !shows(root(users), "Karan Verma"));
  }

  @Test
  public void addFormChecksItsFieldsAndShowsTheServerRefusal() throws Exception {
    selectPlant(true);
    AddSecondaryUser add = open(AddSecondaryUser.class);
    // A two-letter name is refused with the empty-name message, so a too-short name counts as
    // empty.
    type(root(add), R.id.firstname, "Ne");
    click(root(add), R.id.signup_button);
    assertEquals("Name field can't be empty ", error(add, R.id.firstname));
    type(root(add), R.id.firstname, "Karan Verma");
    // Each correction moves the form on to the next field's check: name, then e-mail, then mobile
    // number.
    type(root(add), R.id.email, "karan.family@");
    click(root(add), R.id.signup_button);
    assertEquals("Please enter a valid email id", error(add, R.id.email));
    type(root(add), R.id.email, "karan.family@example.com");
    type(root(add), R.id.mobile_number, "9000");
    click(root(add), R.id.signup_button);
    assertEquals("Please enter a valid mobile number", error(add, R.id.mobile_number));
    type(root(add), R.id.mobile_number, "9000000004");
    click(root(add), R.id.signup_button);
    // The server's refusal arrives as a toast, and the form stays open.
    assertToast("Karan Verma is already connected to this plant");
    assertFalse(add.isFinishing());
  }

  @Test
  public void withoutEditRightUsersCanNeitherBeAddedNorRemoved() throws Exception {
    ConnectedUserActivity users = openUsers(false);
    click(root(users), R.id.users_refresh);
    assertToast("Only the plant owner can add users.");
    rowOf(users, "Karan Verma").performClick();
    assertToast("You do not have permission to edit this.");
    // Neither refused action may have started another screen.
    assertNull(org.robolectric.Shadows.shadowOf(users).getNextStartedActivity());
  }
}
