/*
 * Checks the data logger screen reached from the plant hub and the replace flow that starts from
 * it. selectPlant's flag sets whether the user may edit the plant. With that right the screen
 * shows the details and a signal chart and offers replace, which needs a reason before it opens
 * add-device in replace mode. Without it, replace is hidden and the Wi-Fi edit is refused.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.Plant.DataLoggerInfo;
import com.mitalio.connect.activity.Plant.ReplaceDataLogger;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;
import org.junit.Test;

/** The data logger's details and signal trend, and the way to replace it. */
public class DataLoggerTest extends PlantScreenTest {

  /** Picks a reason from the complaint drop-down as a tap on its list does. */
  static void pickReason(ReplaceDataLogger replace, int position) {
    // Reaches the drop-down itself so its item listener can be called without opening the popup
    // list.
    AutoCompleteTextView box = replace.findViewById(R.id.complaint_type_spinner);
    // Passes the position as both position and id, with null parent and view, so the screen reacts
    // as to a tap on that row.
    box.getOnItemClickListener().onItemClick(null, null, position, position);
  }

  @Test
  public void detailsAndSignalTrendAreShown() throws Exception {
    selectPlant(true);
    DataLoggerInfo info = (DataLoggerInfo) fromHub(R.id.data_logger_row);
    // The serial arrives from the server after opening, so the other fields are read only once it
    // shows.
    waitUntil(() -> text(info, R.id.dataloggerSerialNumber).equals("iA1B2C3D4E5F6"));
    assertEquals("2.4.1", text(info, R.id.dataloggerModel));
    assertEquals("Wi-Fi", text(info, R.id.dataloggerLastUpdate));
    // Opening the screen also stores the serial in preferences.
    assertEquals("iA1B2C3D4E5F6", prefs().getString("iot_serial_number", ""));
    waitUntil(() -> info.mChart.getData() != null);
    assertFalse(info.serialNumberList.isEmpty());

    click(root(info), R.id.editWifiButton);
    Intent wifi = nextActivity(info);
    assertEquals(WifiConnectActivity.class.getName(), wifi.getComponent().getClassName());
    assertEquals("", wifi.getStringExtra("SerialNo"));
  }

  @Test
  public void replacingTheLoggerAsksForAReasonThenOpensAddDevice() throws Exception {
    selectPlant(true);
    DataLoggerInfo info = (DataLoggerInfo) fromHub(R.id.data_logger_row);
    click(root(info), R.id.replaceButton);
    ReplaceDataLogger replace = (ReplaceDataLogger) follow(nextActivity(info));
    // Submit stays disabled until a reason is chosen.
    assertFalse(replace.mSubmitButton.isEnabled());
    // Position 2 is the lost-logger reason, whose message is checked below.
    pickReason(replace, 2);
    click(root(replace), R.id.save_btn);
    Intent next = nextActivity(replace);
    assertEquals(ManualyAddDevice.class.getName(), next.getComponent().getClassName());
    // Add-device opens with QR scanning off, the replace flag set and the reason message passed
    // along.
    assertFalse(next.getBooleanExtra("qr_code_scanner", true));
    assertTrue(next.getBooleanExtra("replace_data_logger", false));
    assertEquals("Data logger is lost", next.getStringExtra("replace_data_logger_reason_msg"));
  }

  @Test
  public void anOtherReasonMustBeLongerThanTwentyCharacters() throws Exception {
    selectPlant(true);
    ReplaceDataLogger replace = open(ReplaceDataLogger.class);
    // Position 4 is the free-text reason, which shows the message box.
    pickReason(replace, 4);
    assertEquals(View.VISIBLE, replace.mReasonMsgEdit.getVisibility());
    type(root(replace), R.id.reason_msg_eit, "Stopped working");
    click(root(replace), R.id.save_btn);
    // The text has 15 characters, under the 20 minimum, so save is refused; the second text has 37
    // and passes.
    assertToast("Message should be at least 20 characters and Max. 300");
    type(root(replace), R.id.reason_msg_eit, "The logger restarts every few minutes");
    click(root(replace), R.id.save_btn);
    assertEquals("The logger restarts every few minutes", nextActivity(replace).getStringExtra("replace_data_logger_reason_msg"));
  }

  @Test
  public void withoutEditRightTheLoggerCanNotBeChanged() throws Exception {
    selectPlant(false);
    DataLoggerInfo info = (DataLoggerInfo) fromHub(R.id.data_logger_row);
    // Without edit right the replace button is gone and the Wi-Fi button answers with a toast
    // instead of a screen.
    assertEquals(View.GONE, info.findViewById(R.id.replaceButton).getVisibility());
    click(root(info), R.id.editWifiButton);
    assertToast("You do not have permission to edit this.");
  }
}
