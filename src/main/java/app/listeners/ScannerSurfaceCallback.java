/*
 * Ties the preview surface's lifecycle to the scanner's camera source: the camera starts when the
 * surface is created and stops when it is destroyed. Starting waits for this callback because the
 * source is given the preview's holder. surfaceChanged does nothing.
 */
package app.listeners;

import android.view.SurfaceHolder;
import android.widget.Toast;

import app.content.PermissionChecker;
import app.permissions.PermissionRequester;

import com.mitalio.connect.activity.ScannerActivity;

import java.io.IOException;

public final class ScannerSurfaceCallback implements SurfaceHolder.Callback {
    public final ScannerActivity scanner;
    
    public ScannerSurfaceCallback(final ScannerActivity scanner) {
        this.scanner = scanner;
    }
    
    @Override
    public final void surfaceChanged(final SurfaceHolder surfaceHolder, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void surfaceCreated(final SurfaceHolder surfaceHolder) {
        try {
            // 0 is the granted result. Without the grant, only a CAMERA permission request is
            // made, and this call does not start the camera.
            if (PermissionChecker.checkSelfPermission(this.scanner, "android.permission.CAMERA") == 0) {
                this.scanner.cameraSource.start(this.scanner.cameraPreview.getHolder());
            }
            else {
                PermissionRequester.requestPermissions(this.scanner, new String[] { "android.permission.CAMERA" }, 201);
            }
        }
        catch (final IOException ex) {
            // A failed start is printed and shown to the user; nothing is retried here.
            ex.printStackTrace();
            Toast.makeText(this.scanner, "Camera could not be started", Toast.LENGTH_LONG).show();
        }
    }
    
    @Override
    public final void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        // Stops the source whenever the surface is destroyed, whether or not the earlier start
        // succeeded.
        this.scanner.cameraSource.stop();
    }
}
