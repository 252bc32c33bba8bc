/*
 * Robolectric test of the plant map screen, which marks the plant's location with its name and a
 * geocoded address. The nested `DelhiGeocoder` shadow, registered through `@Config`, returns one
 * fixed address for any coordinates. The test opens the screen with the name and the coordinates
 * as string extras, waits for the marker on the map fragment, and checks its title and position.
 * It then checks that the back button finishes the activity.
 */
package com.mitalio.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import com.google.android.gms.maps.SupportMapFragment;
import com.mitalio.connect.activity.Overview.PlantRoofTop;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Registering the shadow here applies it to every test in this class.
 */
@Config(shadows = PlantMapTest.DelhiGeocoder.class)
public class PlantMapTest extends DetailScreenTest {
  /** The geocoder's answer (Robolectric's own answers nothing to a new Geocoder). */
  @Implements(Geocoder.class)
  public static class DelhiGeocoder {
    /**
     * The coordinates and `max` are ignored, and the list always holds exactly one address.
     */
    @Implementation
    protected List<Address> getFromLocation(double lat, double lon, int max) {
      Address a = new Address(Locale.getDefault());
      a.setLocality("New Delhi");
      a.setAdminArea("Delhi");
      a.setCountryName("India");
      a.setPostalCode("110001");
      return List.of(a);
    }
  }

  @Test
  public void marksThePlantWithItsAddress() {
    // Latitude and longitude go in as strings under `Lat` and `Long`, not as doubles.
    PlantRoofTop a = open(PlantRoofTop.class, new Intent(RuntimeEnvironment.getApplication(), PlantRoofTop.class)
        .putExtra("name", "Asha Home").putExtra("Lat", "28.6139").putExtra("Long", "77.209"));
    SupportMapFragment map = (SupportMapFragment) a.s().B(R.id.map);
    // The marker is added after the geocoder answers, not when the activity is created, so the
    // test polls for it.
    waitUntil(() -> !map.markers.isEmpty());
    // The title is the plant name, a blank line, then a leading space before locality, admin area,
    // country and postal code joined by ", ".
    assertEquals("Asha Home\n\n New Delhi, Delhi, India, 110001", map.markers.get(0).title);
    // The tolerance allows for the string extras being parsed back to doubles.
    assertEquals(28.6139, map.markers.get(0).position.latitude, 1e-9);
    assertEquals(77.209, map.markers.get(0).position.longitude, 1e-9);

    click(a.getWindow().getDecorView(), R.id.imv_back);
    assertTrue(a.isFinishing());
  }
}
