/*
 * Starts the app the way the launcher would and records what ends up in front: a text dump of the
 * visible views on stdout and a PNG file. Nothing is asserted, so the run fails only when a step
 * throws.
 */
package com.mitalio.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a *Test: surefire skips it. AppLauncher runs it: the manifest's MAIN/LAUNCHER activity starts
 * with the app's Application class, the looper runs past the splash delay, and the screen that is
 * then in front is printed and saved as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

  @Test
  public void launch() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    // The package manager resolves the MAIN/LAUNCHER entry, so changing the launcher activity in
    // the manifest changes what starts here without editing this code.
    Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    System.out.println("[app] launcher intent from manifest: " + launch);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    // setup drives the activity through create, start and resume and makes it visible, so the
    // decor view is laid out at the 360x640dp qualifier before it is drawn.
    Activity a = Robolectric.buildActivity(cls, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    Intent next = shadowOf(a).getNextStartedActivity();
    // Only one hop is followed; if the second screen starts yet another activity, that one is not
    // opened.
    if (next != null) {
      System.out.println("[app] " + cls.getSimpleName() + " opened " + next.getComponent().getClassName());
      @SuppressWarnings("unchecked")
      Class<? extends Activity> nc = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      a = Robolectric.buildActivity(nc, next).setup().get();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
    View root = a.getWindow().getDecorView();
    dump(root, "");
    // The bitmap takes the decor view's laid-out size; with NATIVE graphics mode drawing fills it
    // with real pixels.
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    // The folder comes from the screenshot.dir system property, target/screenshots by default;
    // mkdirs creates missing parents and an existing launch.png is overwritten.
    File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "launch.png");
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("[app] screenshot " + out.getAbsolutePath());
  }

  static void dump(View v, String indent) {
    // A view that is not VISIBLE is skipped together with its whole subtree, so children of a
    // hidden group are never printed.
    if (v.getVisibility() != View.VISIBLE) return;
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println("[app] " + indent + v.getClass().getSimpleName() + text);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
