// Stand-in for CameraSource's frame-processing runnable (Play services vision, not served here): reads each frame and hands the detector's barcodes to its processor.
package W5;

import android.util.SparseArray;

import com.google.android.gms.internal.vision.W0;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import app.work.MultiCallbackHolder;

/**
 * Rereads the frame file every half second and hands any non-empty barcode result to the processor
 * read under the detector's lock; a read error ends the loop.
 */
public final class c_2 implements Runnable {
    private final e_2 source;
    private final Z4.e_2 detector;
    volatile boolean running;

    public c_2(e_2 source, Z4.e_2 detector) {
        this.source = source;
        this.detector = detector;
    }

    @Override
    public void run() {
        while (running) {
            try {
                File file = source.frameFile();
                BufferedImage image = file.exists() ? ImageIO.read(file) : null;
                if (image != null) {
                    int w = image.getWidth(), h = image.getHeight();
                    SparseArray<r3.m_2> barcodes = ((W0) detector.options).detect(image.getRGB(0, 0, w, h, null, 0, w), w, h);
                    Object processor;
                    synchronized (detector.n) {
                        processor = detector.o;
                    }
                    if (processor != null && barcodes.size() > 0) ((MultiCallbackHolder) processor).receiveDetections(barcodes);
                }
                Thread.sleep(500);
            } catch (IOException e) {
                running = false;
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Releases the frame loop. */
    public void a() {
        running = false;
    }
}
