/*
 * Robolectric tests of the plant device hub, run against the stub server with plant P2001 selected
 * through `selectPlant`. One test picks the six-month period in the edit dialog and waits for the
 * CSV report to appear in the stub server's files folder. Another confirms deactivation and
 * expects the hub to finish and start `HomeActivity`. The last overrides the stored inverter type
 * after `selectPlant` and checks which rows each type shows, and how the edit row behaves without
 * the edit right.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.Plant.PlantDetails;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The device hub: its rows per inverter type, the report download and deactivating the plant. */
public class PlantDetailsTest extends PlantScreenTest {

  @Test
  public void reportForSixMonthsIsWrittenAsAFile() throws Exception {
    selectPlant(true);
    // The report folder comes from the `stub.server.dir` system property and falls back to
    // `target/stub-server`, so both must point where the stub server writes.
    File files = new File(System.getProperty("stub.server.dir", "target/stub-server"), "files");
    // Taken before the hub opens, so only reports written by this run pass the age filter below.
    long before = System.currentTimeMillis();
    PlantDetails hub = open(PlantDetails.class);
    click(root(hub), R.id.edit_row);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The radio with id `radio_three_years` is the one labelled "6 Months"; checking the label
    // first makes sure the click below picks that period.
    assertEquals("6 Months", ((android.widget.TextView) root(dialog).findViewById(R.id.radio_three_years)).getText().toString());
    click(root(dialog), R.id.radio_three_years);
    click(root(dialog), R.id.period_save);
    // Saving the period closes the dialog before the download completes, so the file is polled for
    // below.
    assertTrue(!dialog.isShowing());
    File[] report = new File[1];
    waitUntil(() -> {
      File[] all = files.listFiles((d, n) -> n.startsWith("P2001-report-4-"));
      // A null listing, when the folder does not exist yet, is treated as empty. The one-second
      // slack keeps a file stamped in the same second as `before` from being skipped when
      // modification times are rounded down. Older reports with the same prefix are ignored, and
      // the last match wins.
      for (File f : all == null ? new File[0] : all) if (f.lastModified() >= before - 1000) report[0] = f;
      return report[0] != null;
    });
    String csv = Files.readString(report[0].toPath());
    assertTrue(csv.startsWith("date,generation_kwh,consumption_kwh,power_cut_min,savings\n"));
    // Six months are about 180 daily rows, so more than 150 lines shows the whole period was
    // written and not just the header.
    assertTrue(csv.split("\n").length > 150);
  }

  @Test
  public void deactivatingThePlantReturnsHome() throws Exception {
    selectPlant(true);
    PlantDetails hub = open(PlantDetails.class);
    click(root(hub), R.id.deactivate_row);
    // In this dialog the `cancel_order` button confirms the deactivation, as the toast and the
    // home intent that follow show.
    click(root(ShadowDialog.getLatestDialog()), R.id.cancel_order);
    assertToast("Plant De-Activate Successfully ");
    Intent next = nextActivity(hub);
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(hub.isFinishing());
  }

  @Test
  public void rowsFollowTheInverterTypeAndTheEditRight() throws Exception {
    selectPlant(false);
    // This replaces the `HYBRID` type that `selectPlant` stored, before the hub reads it on open.
    prefs().edit().putString("inverter", "GTI").commit();
    PlantDetails gti = open(PlantDetails.class);
    assertEquals(View.GONE, gti.findViewById(R.id.battery_row).getVisibility());
    assertEquals(View.VISIBLE, gti.findViewById(R.id.solar_row).getVisibility());
    // With `canEdit` false, the edit row stays visible for this type, and tapping it only shows
    // the permission toast.
    click(root(gti), R.id.edit_row);
    assertToast("You do not have permission to edit this.");

    prefs().edit().putString("inverter", "ZELIOWIFIV2").commit();
    PlantDetails zelio = open(PlantDetails.class);
    assertEquals(View.VISIBLE, zelio.findViewById(R.id.battery_row).getVisibility());
    assertEquals(View.GONE, zelio.findViewById(R.id.solar_row).getVisibility());
    // For this type the edit row is hidden outright, so the permission check is never reached.
    assertEquals(View.GONE, zelio.findViewById(R.id.edit_row).getVisibility());
  }
}
