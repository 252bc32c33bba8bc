/*
 * Handles two buttons on the scanner screen: type 0 leaves the screen, and any other type toggles
 * the camera torch. The torch state lives in the activity's isScanning flag, which this listener
 * both reads and flips.
 */
package app.listeners;

import android.view.View;

import com.mitalio.connect.activity.ScannerActivity;

public final class ScannerClickListener implements View.OnClickListener {
    public final ScannerActivity scanner;
    public final int type;
    
    public ScannerClickListener(final ScannerActivity scanner, final int type) {
        this.type = type;
        this.scanner = scanner;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                // In QR mode the activity finishes with an overridden transition; otherwise normal
                // back handling runs.
                if (this.scanner.isQrCodeScanner) {
                    this.scanner.overridePendingTransition(2130772018, 2130771997);
                    this.scanner.finish();
                    return;
                }
                this.scanner.onBackPressed();
                return;
            }
            default: {
                final ScannerActivity scanner = this.scanner;
                // isScanning true means the torch is off. A click turns the torch on and clears
                // the flag; the next click passes null as the flash mode and sets the flag again,
                // and the button background is swapped each time.
                if (scanner.isScanning) {
                    scanner.cameraSource.setFlashMode("torch");
                    scanner.flashOnButton.setBackgroundResource(2131231684);
                    scanner.isScanning = false;
                    return;
                }
                scanner.cameraSource.setFlashMode((String)null);
                scanner.flashOnButton.setBackgroundResource(2131231683);
                scanner.isScanning = true;
                return;
            }
        }
    }
}
