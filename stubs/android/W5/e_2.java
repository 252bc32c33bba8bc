// Stand-in for com.google.android.gms.vision.CameraSource (Play services vision, not served here): no camera; frames come from an image file
// (system property "camera.image", else <files dir>/camera.png), read again every half second while started.
package W5;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

public final class e_2 {
    public final Object b = new Object();
    public Context a;
    public String f;
    public c_2 i;
    public String flashMode;
    private Thread thread;

    public File frameFile() {
        String path = System.getProperty("camera.image");
        return path != null ? new File(path) : new File(a.getFilesDir(), "camera.png");
    }

    public e_2 start(SurfaceHolder holder) throws IOException {
        synchronized (b) {
            if (thread == null) {
                i.running = true;
                thread = new Thread(i, "CameraSource");
                thread.start();
            }
        }
        return this;
    }

    /** stop() */
    public void stop() {
        e();
    }

    /** Stops the frame thread. */
    public void e() {
        synchronized (b) {
            if (thread != null) {
                i.running = false;
                thread.interrupt();
                thread = null;
            }
        }
    }

    public boolean setFlashMode(String mode) {
        flashMode = mode;
        return true;
    }
}
