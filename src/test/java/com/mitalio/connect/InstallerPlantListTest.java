/*
 * Robolectric checks of the installer's plant list: after an installer signs in, the tests find
 * the PlantListFragment among HomeActivity's fragments, wait for its two rows, and then drive
 * search, the filter popup and a row click. Rows are read back as one comma-joined string of their
 * plant-name fields, so each assertion compares the visible list contents and their order as a
 * single value.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import app.overview.OverviewFragment;
import app.overview.PlantListFragment;
import com.mitalio.connect.activity.HomeActivity;
import org.junit.Test;

/** Installer plant list: browse, search, filter and open a plant, from the installer's home tab. */
public class InstallerPlantListTest extends ScreenTest {
  /**
   * A linear scan of the fragments currently held by the manager; it returns the first instance of
   * the class or null, which lets waitUntil poll until the fragment has been added.
   */
  static <T> T fragment(HomeActivity home, Class<T> cls) {
    for (Object f : home.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
    return null;
  }

  /**
   * Two rows give "A,B" and an empty list gives "", because the comma is only written before the
   * second and later names.
   */
  static String names(ViewGroup list) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < list.getChildCount(); i++) {
      if (s.length() > 0) s.append(',');
      s.append(((TextView) list.getChildAt(i).findViewById(R.id.si_plant_name)).getText());
    }
    return s.toString();
  }

  @Test
  public void installerBrowsesSearchesFiltersAndOpensPlant() throws Exception {
    signIn(INSTALLER, "Install@123");
    HomeActivity home = open(HomeActivity.class);
    // Both checks sit in one lambda so the child count is only read once the fragment exists.
    waitUntil(() -> fragment(home, PlantListFragment.class) != null && fragment(home, PlantListFragment.class).plantList.getChildCount() == 2);
    PlantListFragment list = fragment(home, PlantListFragment.class);
    assertEquals("SI1001", list.installerIdText.getText().toString());
    assertEquals("2", list.headerText.getText().toString());
    assertEquals("Asha Home,Meera Rooftop", names(list.plantList));

    ((SearchView) list.searchView).B.setText("meera");
    assertEquals("Meera Rooftop", names(list.plantList));
    ((SearchView) list.searchView).B.setText("");

    // The three choices combine, so a row stays only when it matches every one of them.
    filter(list, 2, 1, 1); // 5-10kV, grid ON, GTI
    assertEquals("Meera Rooftop", names(list.plantList));

    list.plantList.getChildAt(0).performClick();
    waitUntil(() -> fragment(home, OverviewFragment.class) != null);
    // Opening a row stores its plant id in the shared preferences that the dashboard reads.
    assertEquals("P2002", prefs().getString("id", ""));
    assertTrue(fragment(home, OverviewFragment.class).getView().isShown());
    // the plant's dashboard leaves with the Plants tab
    click(home.findViewById(R.id.bottom_navigation), R.id.navigation_profile);
    assertFalse(fragment(home, OverviewFragment.class).getView().isShown());
  }

  /** Opens the filter popup, picks the three spinner positions and applies them. */
  static void filter(PlantListFragment list, int capacity, int grid, int inverter) {
    click(list.getView(), R.id.tv_filter);
    View popup = list.filterPopup.getContentView();
    Spinner capacitySpinner = popup.findViewById(R.id.capacitySpinner);
    capacitySpinner.setSelection(capacity);
    ((Spinner) popup.findViewById(R.id.gridSpinner)).setSelection(grid);
    ((Spinner) popup.findViewById(R.id.inverterSpinner)).setSelection(inverter);
    // the capacity spinner reports its choice to the list on layout
    waitUntil(() -> capacitySpinner.getSelectedItem().toString().equals(list.capacitySelection));
    // Apply is tapped only after the capacity choice has reached the list, so the filter runs with
    // the new range and not the previous one.
    click(popup, R.id.tv_apply);
  }

  @Test
  public void filterRangesGridStateAndReset() throws Exception {
    signIn(INSTALLER, "Install@123");
    HomeActivity home = open(HomeActivity.class);
    waitUntil(() -> fragment(home, PlantListFragment.class) != null && fragment(home, PlantListFragment.class).plantList.getChildCount() == 2);
    PlantListFragment list = fragment(home, PlantListFragment.class);
    filter(list, 1, 0, 0); // 0-5kV: 3.2 kW in, 5.0 kW on the bound in too
    assertEquals("Asha Home,Meera Rooftop", names(list.plantList));
    filter(list, 3, 0, 0); // 10-15kV
    assertEquals("", names(list.plantList));
    filter(list, 0, 2, 2); // grid OFF and HYBRID: both plants are online
    assertEquals("", names(list.plantList));
    // Reset restores both rows even after filters that had left the list empty.
    click(list.getView(), R.id.tv_filter);
    click(list.filterPopup.getContentView(), R.id.tv_reset);
    assertEquals("Asha Home,Meera Rooftop", names(list.plantList));
  }
}
