/*
 * Robolectric test of the device list screen for plant P2001. It checks the header title and that
 * exactly five cards are laid out, then clicks the first card's `popup_card_root` and expects
 * Robolectric's latest popup window to be showing.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import com.mitalio.connect.activity.Plant.PlantDeviceList;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The device list screen: its fixed cards, each opening a popup. */
public class PlantDeviceListTest extends PlantScreenTest {

  @Test
  public void cardsOpenTheirPopup() throws Exception {
    selectPlant(true);
    PlantDeviceList list = open(PlantDeviceList.class);
    assertEquals("Device List", text(list, R.id.header_title));
    ViewGroup cards = list.findViewById(R.id.device_list);
    // The card count is fixed by the screen and does not come from the server.
    assertEquals(5, cards.getChildCount());
    cards.getChildAt(0).findViewById(R.id.popup_card_root).performClick();
    // The popup is found through the application shadow's latest popup window, not through the
    // activity's views.
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
  }
}
