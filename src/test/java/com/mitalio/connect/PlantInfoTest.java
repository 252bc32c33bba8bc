/*
 * Robolectric tests of the battery, inverter, plant/loads and solar screens that the device hub
 * opens. Each test waits for the seed values to load from the stub server, enters edit mode,
 * changes one field and submits, then waits for the screen's edit flag to clear. After that it
 * presses back, follows the activity the back press starts to the hub, and taps the same row
 * again. This checks that the change was saved on the server and not just kept on screen. Two
 * tests check input rules: a load without a priority, and the read-only case without the edit
 * right.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import com.mitalio.connect.activity.Plant.Battery_info_plant;
import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.activity.Plant.Inverter_Info;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The battery, inverter, plant/loads and solar screens opened from the device hub, with their edits saved to the server. */
public class PlantInfoTest extends PlantScreenTest {

  @Test
  public void batteryEditIsSavedAndShownAgain() throws Exception {
    selectPlant(true);
    Battery_info_plant battery = (Battery_info_plant) fromHub(R.id.battery_row);
    // Editing before the seed serial arrives would let the load overwrite the typed text, so the
    // test waits for it first.
    waitUntil(() -> text(battery, R.id.serial_no_field).equals("BT2403000001"));
    click(root(battery), R.id.toolbar_action);
    type(root(battery), R.id.serial_no_field, "BT2403000099");
    click(root(battery), R.id.battery_submit);
    // The flag clears only once the save has completed, so a reopen before then could still show
    // the old serial.
    waitUntil(() -> !battery.isEditing);

    // The back press starts a new hub activity; `follow(nextActivity(...))` brings it up so its
    // battery row can be tapped again.
    battery.onBackPressed();
    Activity again = tap(follow(nextActivity(battery)), R.id.battery_row);
    waitUntil(() -> text(again, R.id.serial_no_field).equals("BT2403000099"));
  }

  @Test
  public void inverterPurchaseDateIsSaved() throws Exception {
    selectPlant(true);
    Inverter_Info inverter = (Inverter_Info) fromHub(R.id.inverter_row);
    waitUntil(() -> text(inverter, R.id.inverter_info1).equals("Hybrid 5kVA"));
    click(root(inverter), R.id.toolbar_action);
    click(root(inverter), R.id.inverter_purchase_date);
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months are zero-based. Only the day of month is checked later, because the stored
    // date format is not asserted.
    picker.updateDate(2024, 2, 15);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Draining the main looper runs the date-set callback, so the chosen date is on screen before
    // submit reads it.
    shadowOf(Looper.getMainLooper()).idle();
    click(root(inverter), R.id.inverter_submit);
    waitUntil(() -> !inverter.isEditMode);

    inverter.onBackPressed();
    Activity again = tap(follow(nextActivity(inverter)), R.id.inverter_row);
    waitUntil(() -> text(again, R.id.inverter_info1).equals("Hybrid 5kVA"));
    // The date text is also passed as the failure message, so a mismatch shows what the screen
    // held.
    assertTrue(text(again, R.id.inverter_purchase_date), text(again, R.id.inverter_purchase_date).contains("15"));
  }

  @Test
  public void plantNameAndNewLoadAreSaved() throws Exception {
    selectPlant(true);
    Device_Plant_Info info = (Device_Plant_Info) fromHub(R.id.device_plant_info_row);
    waitUntil(() -> text(info, R.id.plant_name_edit_text).equals("Asha Home"));
    click(root(info), R.id.editIcon);
    type(root(info), R.id.plant_name_edit_text, "Asha Villa");
    // Loads are added through a dialog while the screen is in edit mode; `tv_Add` adds the entry
    // and `tv_Save` closes the dialog and lists it.
    click(root(info), R.id.add_loads);
    View dialog = root(ShadowDialog.getLatestDialog());
    type(dialog, R.id.edt_ApplianceName, "Water Pump");
    type(dialog, R.id.edt_AppliancePower, "750");
    click(dialog, R.id.tv_Add);
    click(dialog, R.id.tv_Save);
    assertTrue(shows(root(info), "Water Pump"));
    // The new name and the added load are sent together by this one save.
    click(root(info), R.id.btnSave);
    waitUntil(() -> !info.isEdit);

    info.onBackPressed();
    Activity again = tap(follow(nextActivity(info)), R.id.device_plant_info_row);
    waitUntil(() -> text(again, R.id.plant_name_edit_text).equals("Asha Villa"));
    assertTrue(shows(root(again), "Water Pump"));
    // The seed load must still be listed next to the new one, so adding a load does not replace
    // the existing list.
    assertTrue(shows(root(again), "Refrigerator"));
  }

  @Test
  public void aLoadWithoutPriorityIsNotSaved() throws Exception {
    selectPlant(true);
    Device_Plant_Info info = (Device_Plant_Info) fromHub(R.id.device_plant_info_row);
    waitUntil(() -> shows(root(info), "Refrigerator"));
    click(root(info), R.id.editIcon);
    click(root(info), R.id.LoadsDelete); // the row icon that opens the load's edit dialog
    View dialog = root(ShadowDialog.getLatestDialog());
    // Clearing the priority field is the invalid input; the dialog is expected to reject the save.
    type(dialog, R.id.edt_priority, "");
    click(dialog, R.id.tv_Save);
    assertToast("Enter Priority");
    // The dialog stays open after the rejected save, so the user can enter a priority without
    // starting over.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void solarPanelsInSeriesAreSaved() throws Exception {
    selectPlant(true);
    SolarInfoActivity solar = (SolarInfoActivity) fromHub(R.id.solar_row);
    waitUntil(() -> text(solar, R.id.seriesCount).equals("4"));
    click(root(solar), R.id.title_edit_button);
    // One tap on the plus button raises the series count from the seed's 4 to 5.
    click(root(solar), R.id.seriesPlus);
    click(root(solar), R.id.save_ch_button);
    waitUntil(() -> !solar.editMode);

    solar.onBackPressed();
    Activity again = tap(follow(nextActivity(solar)), R.id.solar_row);
    waitUntil(() -> text(again, R.id.seriesCount).equals("5"));
    // The panel make from the seed still shows after the save, so the series change did not wipe
    // the other panel fields.
    assertTrue(shows(root(again), "SunBright"));
  }

  @Test
  public void withoutEditRightTheScreensStayReadOnly() throws Exception {
    // Without the edit right the screen still loads its data, but the edit action only shows the
    // permission toast.
    selectPlant(false);
    Battery_info_plant battery = (Battery_info_plant) fromHub(R.id.battery_row);
    waitUntil(() -> text(battery, R.id.serial_no_field).equals("BT2403000001"));
    click(root(battery), R.id.toolbar_action);
    assertToast("You do not have permission to edit this.");
    assertTrue(!battery.isEditing);
  }
}
