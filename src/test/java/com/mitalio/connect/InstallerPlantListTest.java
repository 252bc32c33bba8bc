package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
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
  static <T> T fragment(HomeActivity home, Class<T> cls) {
    for (Object f : home.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
    return null;
  }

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
    View root = home.getWindow().getDecorView();
    waitUntil(() -> fragment(home, PlantListFragment.class) != null && fragment(home, PlantListFragment.class).plantList.getChildCount() == 2);
    PlantListFragment list = fragment(home, PlantListFragment.class);
    assertEquals("SI1001", list.installerIdText.getText().toString());
    assertEquals("2", list.headerText.getText().toString());
    assertEquals("Asha Home,Meera Rooftop", names(list.plantList));

    ((SearchView) list.searchView).B.setText("meera");
    assertEquals("Meera Rooftop", names(list.plantList));
    ((SearchView) list.searchView).B.setText("");

    click(root, R.id.tv_filter);
    View popup = list.filterPopup.getContentView();
    ((Spinner) popup.findViewById(R.id.capacitySpinner)).setSelection(2); // 5-10kV
    ((Spinner) popup.findViewById(R.id.gridSpinner)).setSelection(1); // ON
    ((Spinner) popup.findViewById(R.id.inverterSpinner)).setSelection(1); // GTI
    waitUntil(() -> "10".equals(list.capacityCode));
    click(popup, R.id.tv_apply);
    assertEquals("Meera Rooftop", names(list.plantList));

    list.plantList.getChildAt(0).performClick();
    waitUntil(() -> fragment(home, OverviewFragment.class) != null);
    assertEquals("P2002", prefs().getString("id", ""));
  }
}
