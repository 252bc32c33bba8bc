package com.mitalio.connect;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import com.mitalio.connect.activity.Plant.Battery_info_plant;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A photo picked on a plant screen is uploaded to the server. */
public class PhotoUploadTest extends PlantScreenTest {

  /** The battery screen in edit mode, media allowed, its photo button tapped: the gallery pick is open. */
  private static Battery_info_plant pickBatteryPhoto() throws Exception {
    selectPlant(true);
    Battery_info_plant battery = (Battery_info_plant) fromHub(R.id.battery_row);
    waitUntil(() -> text(battery, R.id.serial_no_field).equals("BT2403000001"));
    click(root(battery), R.id.toolbar_action);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE);
    click(root(battery), R.id.battery_photo_button);
    return battery;
  }

  @Test
  public void batteryPhotoIsUploaded() throws Exception {
    Battery_info_plant battery = pickBatteryPhoto();

    // A gallery pick is a content Uri; with no provider behind it the decoder reads its stream.
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri photo = Uri.parse("content://photos.test/pick.png");
    shadowOf(battery.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
    Intent picked = shadowOf(battery).getNextStartedActivityForResult().intent;
    shadowOf(battery).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(photo));

    // The reply names the stored file; the server stand-in keeps uploads under target/stub-server/files.
    waitUntil(() -> !battery.batteryPhotoUrl.isEmpty());
    String name = battery.batteryPhotoUrl.substring(battery.batteryPhotoUrl.lastIndexOf('/') + 1);
    assertTrue(name, name.contains("-batteryImage-"));
    assertTrue(Files.size(Paths.get("target/stub-server/files", name)) > 0);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the decoder then really reads the bytes
  public void aFileThatIsNoImageIsNotUploaded() throws Exception {
    Battery_info_plant battery = pickBatteryPhoto();
    Uri notes = Uri.parse("content://photos.test/notes.txt");
    shadowOf(battery.getContentResolver()).registerInputStream(notes, new ByteArrayInputStream("not an image".getBytes()));
    Intent picked = shadowOf(battery).getNextStartedActivityForResult().intent;
    shadowOf(battery).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(notes));
    assertToast("Could not read the selected image");
    assertTrue(battery.batteryPhotoUrl.isEmpty());
  }
}
