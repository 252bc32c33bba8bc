/*
 * Walks the demo screens, which run on built-in data with no account. Menu options 4 and 5 open
 * the demo home in its solar and non-solar forms. From home, the menu link opens the demo device
 * list, whose rows open demo device screens. Actions that would need a real account, such as
 * details or deactivating the plant, lead to sign-in, and the demo banner exits with the task
 * cleared. findText searches the view tree for a text, so the banner can be tapped without
 * referring to an id.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoDataLoggerInfo;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoInverterInfo;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoPlantItemMenu;
import com.mitalio.connect.MyDemoApp.DemoMenuScreeen;
import com.mitalio.connect.MyDemoApp.MyDemoHome;
import com.mitalio.connect.activity.LoginSingUpActivity;
import org.junit.Test;

/** Demo mode: the menu opens the solar demo home, whose links open demo screens with their built-in data. */
public class DemoModeTest extends ScreenTest {

  @Test
  public void demoMenuOpensDemoHomeAndItsDeviceScreens() throws Exception {
    DemoMenuScreeen menu = open(DemoMenuScreeen.class);
    click(menu.getWindow().getDecorView(), R.id.menu_option4);
    Intent toHome = nextActivity(menu);
    // Option 4 marks the home as solar through the solar_type extra.
    assertEquals("solar", toHome.getStringExtra("solar_type"));
    Activity home = follow(toHome);
    assertTrue(home instanceof MyDemoHome);
    View root = home.getWindow().getDecorView();
    assertTrue(shows(root, "Example Plant"));
    assertTrue(shows(root, "Demo Plant"));
    // Buttons that need an account go to sign-in.
    click(root, R.id.detailsButton);
    // Only the started intent is checked; the sign-in screen itself is not opened.
    assertEquals(LoginSingUpActivity.class.getName(), nextActivity(home).getComponent().getClassName());

    click(root, R.id.menuLink);
    Activity devices = follow(nextActivity(home));
    assertTrue(devices instanceof DemoPlantItemMenu);
    assertEquals(View.VISIBLE, devices.findViewById(R.id.rl_my_system_solar).getVisibility());
    click(devices.getWindow().getDecorView(), R.id.rl_plant_deactivate);
    // Deactivate first shows a confirmation dialog; its OK button, not the row, sends the user to
    // sign-in.
    click(dialogWith(R.id.tv_delete_other_devices_ok).getWindow().getDecorView(), R.id.tv_delete_other_devices_ok);
    assertEquals(LoginSingUpActivity.class.getName(), nextActivity(devices).getComponent().getClassName());
    click(devices.getWindow().getDecorView(), R.id.rl_my_system_data_logger);
    Activity logger = follow(nextActivity(devices));
    assertTrue(logger instanceof DemoDataLoggerInfo);
    // The serial and firmware shown come from the demo's built-in data, not from the server.
    assertTrue(shows(logger.getWindow().getDecorView(), "iF8F005C37EFE"));
    assertTrue(shows(logger.getWindow().getDecorView(), "1.3.6"));
    // The toolbar's close button on the plant and solar info screens leaves the demo.
    for (int link : new int[] {R.id.rl_my_system_ac_info, R.id.rl_my_system_solar}) {
      click(devices.getWindow().getDecorView(), link);
      Activity info = follow(nextActivity(devices));
      click(info.getWindow().getDecorView(), R.id.toolbar_closeApp);
      assertTrue(info.isFinishing());
    }
  }

  @Test
  public void nonSolarDemoHidesSolarPartsAndTheBannerLeavesTheDemo() throws Exception {
    DemoMenuScreeen menu = open(DemoMenuScreeen.class);
    click(menu.getWindow().getDecorView(), R.id.menu_option5);
    Activity home = follow(nextActivity(menu));
    View root = home.getWindow().getDecorView();
    assertTrue(shows(root, "Non-Solar"));
    assertTrue(shows(root, "Consumption Info"));
    // The non-solar form hides the solar badge and generation cards here, and the solar row on the
    // devices list below.
    assertEquals(View.GONE, home.findViewById(R.id.solarBadge_card).getVisibility());
    assertEquals(View.GONE, home.findViewById(R.id.generation_card).getVisibility());

    click(root, R.id.menuLink);
    Activity devices = follow(nextActivity(home));
    assertEquals(View.GONE, devices.findViewById(R.id.rl_my_system_solar).getVisibility());
    click(devices.getWindow().getDecorView(), R.id.rl_my_system_inverter);
    Activity inverter = follow(nextActivity(devices));
    assertTrue(inverter instanceof DemoInverterInfo);
    assertTrue(shows(inverter.getWindow().getDecorView(), "Optimus 11000+"));

    View banner = findText(root, "Demo Mode - Click to Exit");
    banner.performClick();
    Intent exit = nextActivity(home);
    assertEquals(LoginSingUpActivity.class.getName(), exit.getComponent().getClassName());
    // Masking with the flag checks that it is set whatever other flags the intent carries;
    // clearing the task drops the demo screens from the back stack.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
  }

  /**
   * Depth first: checks the view itself, then each child in order, and returns the first exact
   * match, or null when none matches.
   */
  private static View findText(View root, String text) {
    // contentEquals compares with any CharSequence, so styled text that is not a String still
    // matches.
    if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = findText(g.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
