package com.mitalio.connect;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.mitalio.connect.activity.Plant.PlantDetails;

/** Base of the plant screen tests: the seed customer signed in with plant P2001 selected. */
public abstract class PlantScreenTest extends ScreenTest {
  static {
    // Android tells a spinner's listener after the next layout, once the selected row is shown;
    // without this Robolectric calls it inside setSelection, before the spinner has a row view.
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
  }

  /** Signs in and selects P2001 (hybrid, owned by the customer) as the overview leaves it. */
  static void selectPlant(boolean canEdit) throws Exception {
    signIn(CUSTOMER, "Demo@1234");
    prefs().edit().putString("id", "P2001").putString("inverter", "HYBRID").putBoolean("isEdit", canEdit).commit();
  }

  /** Opens the device hub, taps one of its rows and opens the screen it starts. */
  static Activity fromHub(int row) throws Exception {
    return tap(open(PlantDetails.class), row);
  }

  static Activity tap(Activity hub, int row) throws Exception {
    click(root(hub), row);
    return follow(nextActivity(hub));
  }

  static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  static View root(android.app.Dialog d) {
    return d.getWindow().getDecorView();
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }
}
