/*
 * Robolectric checks of the home screen: each test signs in as a customer or an installer, opens
 * HomeActivity, and then asserts on the bottom tabs, the fragment in the frame layout, log lines,
 * the requested permission and toasts. Background work is awaited by polling with waitUntil on
 * shown text or log entries, so every assertion that follows a waitUntil depends on that condition
 * having become true.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import com.mitalio.connect.activity.HomeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Home: the bottom tabs per user type, back to the root tab, the permission request, the update check, the push token. */
public class HomeTest extends ScreenTest {
  /**
   * True once any log entry under the tag begins with the text; an empty text matches every entry
   * under the tag, which is how the offline test asserts that nothing was logged there at all.
   */
  static boolean logged(String tag, String text) {
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(text));
  }

  /** The tab strip shows one tab per visible item. */
  static boolean tabShown(HomeActivity home, int id) {
    // The lookup is scoped to the bottom navigation view, so an id used elsewhere in the layout
    // cannot match; isShown is also false when any ancestor is hidden.
    return home.findViewById(R.id.bottom_navigation).findViewById(id).isShown();
  }

  @Test
  public void customerOpensHomeWithDashboardTokenAndUpdateCheck() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = open(HomeActivity.class);
    assertTrue(tabShown(home, R.id.navigation_home));
    assertFalse(tabShown(home, R.id.navigation_device));
    ViewGroup frame = home.findViewById(R.id.frameLayout);
    assertTrue(frame.findViewById(R.id.textPlantNameHeader) != null);
    waitUntil(() -> shows(frame, "Asha Home"));
    waitUntil(() -> logged("Firebase Token", "Firebase Token Added Successfully"));
    waitUntil(() -> logged("AppUpdate", "No update available"));
    // The notification permission is requested on open with request code 1, the same code the
    // denied-permission test feeds back.
    assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
  }

  @Test
  public void installerGetsDeviceTabWithPlantList() throws Exception {
    signIn(INSTALLER, "Install@123");
    HomeActivity home = open(HomeActivity.class);
    assertTrue(tabShown(home, R.id.navigation_device));
    assertFalse(tabShown(home, R.id.navigation_home));
    // For an installer the device tab is the selected item on start, not merely a visible one.
    assertEquals(R.id.navigation_device, home.bottomNavigationView.getSelectedItemId());
    waitUntil(() -> shows(home.findViewById(R.id.frameLayout), "Asha Home") && shows(home.findViewById(R.id.frameLayout), "Meera Rooftop"));
  }

  @Test
  public void tabsOpenTheirFragmentsAndBackReturnsToRootThenCloses() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = open(HomeActivity.class);
    ViewGroup frame = home.findViewById(R.id.frameLayout);
    click(home.findViewById(R.id.bottom_navigation), R.id.navigation_profile);
    waitUntil(() -> shows(frame, "Asha Verma"));
    click(home.findViewById(R.id.bottom_navigation), R.id.navigation_theme);
    assertEquals(R.id.navigation_theme, home.bottomNavigationView.getSelectedItemId());
    assertTrue(frame.findViewById(R.id.selectExperience).isShown());
    assertEquals(null, frame.findViewById(R.id.textPlantNameHeader));
    // The first back from a non-root tab returns to the home tab instead of closing; only a second
    // back, from the root tab, finishes the activity.
    home.onBackPressed();
    assertEquals(R.id.navigation_home, home.bottomNavigationView.getSelectedItemId());
    waitUntil(() -> shows(frame, "Asha Home"));
    assertNull(home.findViewById(R.id.explore_pager)); // the Explore feed left with its tab
    assertFalse(home.isFinishing());
    home.onBackPressed();
    assertTrue(home.isFinishing());
  }

  @Test
  public void deniedNotificationPermissionShowsToast() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    HomeActivity home = open(HomeActivity.class);
    // The result is handed to the activity directly, with no dialog involved, so only its handling
    // of a denied result for code 1 is exercised.
    home.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void offlineShowsToastNoInternetDashboardAndSendsNoToken() throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // Clearing the active network before open makes the activity find no connection during its
    // start-up.
    shadowOf(cm).setActiveNetworkInfo(null);
    HomeActivity home = open(HomeActivity.class);
    assertToast("Check your  Internet Connection or Try again");
    assertTrue(shows(home.findViewById(R.id.frameLayout), "No Internet\nConnection"));
    assertFalse(logged("Firebase Token", ""));
  }
}
