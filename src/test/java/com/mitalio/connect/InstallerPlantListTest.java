package com.mitalio.connect;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import com.mitalio.connect.activity.HomeActivity;
import org.junit.Test;

public class InstallerPlantListTest extends ScreenTest {
  @Test
  public void installerBrowsesPlants() throws Exception {
    signIn(INSTALLER, "Install@123");
    HomeActivity home = open(HomeActivity.class);
    View root = home.getWindow().getDecorView();
    waitUntil(() -> root.findViewById(R.id.plantList) != null && ((ViewGroup) root.findViewById(R.id.plantList)).getChildCount() == 2);
    assertEquals("2", ((android.widget.TextView) root.findViewById(R.id.mfr_header)).getText().toString());
  }
}
